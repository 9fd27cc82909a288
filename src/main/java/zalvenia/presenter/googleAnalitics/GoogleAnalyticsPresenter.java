/*
 * Static helpers over Google Analytics. initGA and initFA both initialize AnalyticsTrackers with a
 * context and fetch the APP-target tracker. trackScreenView and trackEvent look up that same
 * tracker through getGoogleAnalyticsTracker before sending a hit.
 */
package zalvenia.presenter.googleAnalitics;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class GoogleAnalyticsPresenter {

    /**
     * Fixed event strings shared with callers: those ending in CATEGORY name categories and the
     * others name actions. They are static but not final, so assigning one anywhere changes the
     * value every caller sends.
     */
    public static String CHANNELS_CATEGORY = "channelsCategory";
    public static String PODCAST_CATEGORY = "podcastCategory";
    public static String NEWS_CATEGORY = "newsCategory";
    public static String TAB_MENU_CATEGORY = "tabMenuCategory";
    public static String CHANNELS_CLICK = "channelClick";
    public static String PODCAST_GROUP_CLICK = "podcastGroupClick";
    public static String NEWS_CLICK = "newsClick";
    public static String TAB_CLICK = "tabClick";
    public static String NEW_PODCAST_PLAY = "newPodcastPlay";
    public static String PAUSED_PODCAST_PLAY = "pausedPodcastPlay";

    public static void initGA(Context ctx) {
        AnalyticsTrackers.initialize(ctx);
        AnalyticsTrackers.getInstance().get(AnalyticsTrackers.Target.APP);
    }

    /**
     * initFA runs exactly the same steps as initGA and does not touch Firebase Analytics.
     */
    public static void initFA(Context ctx) {
        AnalyticsTrackers.initialize(ctx);
        AnalyticsTrackers.getInstance().get(AnalyticsTrackers.Target.APP);
    }

    /**
     * Synchronized on the class, so concurrent callers fetch the APP tracker one at a time. The
     * tracker is held by AnalyticsTrackers, not by a field here.
     */
    public static synchronized Tracker getGoogleAnalyticsTracker() {
        AnalyticsTrackers analyticsTrackers = AnalyticsTrackers.getInstance();
        return analyticsTrackers.get(AnalyticsTrackers.Target.APP);
    }

    /***
     * Tracking screen view
     *
     * @param screenName screen name to be displayed on GA dashboard
     */
    public static void trackScreenView(String screenName, Context ctx) {
        Tracker t = getGoogleAnalyticsTracker();
        // Set screen name.
        t.setScreenName(screenName);
        // Send a screen view.
        t.send(new HitBuilders.ScreenViewBuilder().build());
        // Asks Google Analytics to dispatch queued hits right away, so the screen view goes out
        // now instead of waiting for the library's regular dispatch.
        GoogleAnalytics.getInstance(ctx).dispatchLocalHits();
    }

    /***
     * Tracking event
     *
     * @param category event category
     * @param action   action of the event
     * @param label    label
     */
    public static void trackEvent(String category, String action, String label) {
        // Unlike trackScreenView, this does not force a dispatch, so the event stays queued until
        // the library sends it.
        Tracker t = getGoogleAnalyticsTracker();
        // Build and send an Event.
        t.send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(label).build());
    }


}
