// Stand-in for the Google Mobile Ads SDK's AdMobAdapter (play-services-ads-api is not served here): the key
// under which AdRequest keeps the AdMob network extras (e.g. "npa").
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
