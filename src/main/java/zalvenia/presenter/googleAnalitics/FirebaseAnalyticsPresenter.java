/*
 * Wraps Firebase Analytics so it can be injected. The constructor fetches the Firebase Analytics
 * instance for the given context once, and both logging methods then reuse it: logEvent sends a
 * select-content event with a category and a label, and logScreen records the current screen name
 * for an activity.
 */
package zalvenia.presenter.googleAnalitics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Inject;

public class FirebaseAnalyticsPresenter {

    private Context ctx;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Inject
    public FirebaseAnalyticsPresenter(Context ctx) {
        this.ctx = ctx;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(ctx);
    }

    /**
     * The category goes into the item id parameter and the label into the item name parameter, so
     * every call logs the same select-content event type.
     */
    public void logEvent(String eventCategory, String eventLabel) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, eventCategory);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, eventLabel);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    public void logScreen(Activity activity, String eventName) {
        mFirebaseAnalytics.setCurrentScreen(activity, eventName, null /* class override */);
    }
}
