// Stand-in for the consent SDK (not served here; see README, "Stand-ins"). It loads nothing: startSDK
// succeeds at once, and the banner is a plain dialog. Closing it stores IABTCF_gdprApplies in the
// default shared preferences, as the SDK does, and reports the views dismissed to the listeners.
package com.lansano.otpublishers.headless.Public;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import androidx.preference.PreferenceManager;
import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason;
import com.lansano.otpublishers.headless.Public.Response.OTResponse;
import java.util.ArrayList;
import java.util.List;

public class OTPublishersHeadlessSDK {
    private final Context context;
    private final List<OTEventListener> listeners = new ArrayList<>();

    public OTPublishersHeadlessSDK(Context context) {
        this.context = context;
    }

    public void startSDK(String storageLocation, String domainIdentifier, String languageCode,
                         Object otSdkParams, boolean loadOffline, OTCallback otCallback) {
        otCallback.onSuccess(new OTResponse("Success", 200, "Consent data for " + domainIdentifier + " (" + languageCode + ")"));
    }

    public void addEventListener(OTEventListener listener) {
        listeners.add(listener);
    }

    public void showBannerUI(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Privacy")
                .setMessage("We and our partners use cookies and similar technologies.")
                .setCancelable(false)
                .setPositiveButton("Accept all", (dialog, which) -> close(true))
                .setNegativeButton("Reject all", (dialog, which) -> close(false))
                .show();
        for (OTEventListener listener : new ArrayList<>(listeners)) {
            listener.onShowBanner(new OTUIDisplayReason("banner"));
        }
    }

    private void close(boolean acceptAll) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("IABTCF_gdprApplies", 1).apply();
        for (OTEventListener listener : new ArrayList<>(listeners)) {
            if (acceptAll) {
                listener.onBannerClickedAcceptAll();
            } else {
                listener.onBannerClickedRejectAll();
            }
            listener.onHideBanner();
            listener.allSDKViewsDismissed(acceptAll ? "BANNER_ALLOW_ALL" : "BANNER_REJECT_ALL");
        }
    }
}
