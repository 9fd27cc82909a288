/*
 * Collects static one-line wrappers around newer Android and Material calls: handwriting
 * delegation and bounds, background-start and identity-sharing options, a broadcast sent with
 * options, and an ad data builder. The option setters return the platform's result so calls can be
 * chained.
 */
package network;

import android.adservices.common.AdData;
import android.app.ActivityOptions;
import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.google.android.material.search.SearchBar;

public abstract class PlatformApiHelper {
    public static void enableHandwriting(EditText editText) {
        editText.setIsHandwritingDelegate(true);
    }

    public static void setHandwritingBounds(SearchBar searchBar, float left, float right) {
        // Only the left and right offsets are set, while top and bottom stay zero.
        searchBar.setHandwritingBoundsOffsets(left, 0.0F, right, 0.0F);
    }

    public static ActivityOptions setBackgroundStartMode(ActivityOptions activityOptions) {
        return activityOptions.setPendingIntentBackgroundActivityStartMode(1);
    }

    public static BroadcastOptions enableShareIdentity(BroadcastOptions broadcastOptions) {
        return broadcastOptions.setShareIdentityEnabled(true);
    }

    public static void sendBroadcastCompat(Context context, Intent intent, Bundle bundle) {
        // A null receiver permission means receivers need no permission.
        context.sendBroadcast(intent, null, bundle);
    }

    public static AdData.Builder newAdDataBuilder() {
        return new AdData.Builder();
    }
}
