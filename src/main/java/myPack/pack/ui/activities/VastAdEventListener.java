/*
 * Forwards each interactive media ads event to the static VASTActivity.handleAdEvent, along with
 * the AdsManager and activity captured at construction, so one static handler can serve any ad
 * session.
 */
package myPack.pack.ui.activities;

import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsManager;

public final class VastAdEventListener implements AdEvent.AdEventListener {
    public final AdsManager adsManager;
    public final VASTActivity vastActivity;

    public VastAdEventListener(AdsManager adsManager, VASTActivity vastActivity) {
        this.vastActivity = vastActivity;
        this.adsManager = adsManager;
    }

    @Override
    public final void onAdEvent(AdEvent event) {
        VASTActivity.handleAdEvent(this.vastActivity, this.adsManager, event);
    }
}
