/*
 * Shared constants: log tags, fragment tags, string keys for extras and other values, activity
 * result and request codes, and numeric ids for the news views.
 */
package zalvenia.utils;

public class AppConstants {
    final public static String TAG = "::ZalveNia::";
    final public static String GEMIUS_TAG = "::GEMIUS::";
    final public static String SERVICE_TAG = "::ZETservice::";
    final public static int TAB_MENU_NUMBER = 5;
    /**
     * Fragment tags like these are the names that BaseActivity.addFragment registers fragments
     * under, so each must stay distinct from the others.
     */
    final public static String SPLASH_FRAGMENT_TAG = "splashView";
    final public static String RADIO_LIVE_FRAGMENT_TAG = "radioLiveView";
    final public static String CHANNEL_FRAGMENT_TAG = "channelView";
    final public static String MUSIC_CHANNELS_FRAGMENT_TAG = "musicChannelsView";
    final public static String CONTACT_FRAGMENT_TAG = "contactTabsView";
    final public static String PODCAST_GROUP_FRAGMENT_TAG = "podcastView";
    final public static String PODCAST_ITEMS_FRAGMENT_TAG = "podcastItemsView";
    final public static String PODCAST_SINGLE_FRAGMENT_TAG = "podcastSingleView";
    final public static String DISCONNECTION_FRAGMENT_TAG = "disconnectionView";
    final public static String UPDATE_FRAGMENT_TAG = "updateView";
    final public static String TAB_ACTIVITY_TAG = "tabActivityTag";
    final public static String ORIGIN_VIEW_TAG = "originView";
    final public static String RESULT_DATA_TAG = "resultData";
    final public static String GDPR_OPEN_TAG = "gdprOpenTag";

    final public static String CHANNEL_HISTORY_TAG = "channelHistoryView";

    final public static String GDPR_STATUS_TAG = "gdprStatusTag";

    /**
     * BaseActivity.setDefaultResult returns this code with an extra under RESULT_DATA_TAG whose
     * ORIGIN_VIEW_TAG entry names the view the user came from.
     */
    final public static int DEFAULT_RESULT_CODE = 99;
    /**
     * The two request codes differ, so onActivityResult can tell which start call a result
     * answers.
     */
    final public static int REQUEST_CHANNEL_ACT_CODE = 100;
    final public static int REQUEST_PODCAST_ACT_CODE = 200;

    /**
     * The news view ids run from 0 to 10 without gaps, one per category.
     */
    final public static int INFORMATION_NEWS_VIEW_ID = 0;
    final public static int SPORT_NEWS_VIEW_ID = 1;
    final public static int BUSINESS_NEWS_VIEW_ID = 2;
    final public static int HEALTH_NEWS_VIEW_ID = 3;
    final public static int ENTERTAINMENT_NEWS_VIEW_ID = 4;
    final public static int MOVIE_NEWS_VIEW_ID = 5;
    final public static int TV_SERIES_VIEW_ID = 6;
    final public static int TRAVEL_NEWS_VIEW_ID = 7;
    final public static int MUSIC_NEWS_VIEW_ID = 8;
    final public static int RADIO_NEWS_VIEW_ID = 9;
    final public static int WHAT_WHERE_HOW_NEWS_VIEW_ID = 10;

    final public static String ADS_OPENING_DATE_TAG = "adsOpeningDate";

}
