// Stand-in for the Google Mobile Ads API (com.google.android.gms.ads, play-services-ads-api), which
// no registry serves here: only the members the app calls.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
