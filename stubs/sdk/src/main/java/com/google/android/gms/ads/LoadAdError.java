// Stand-in for the Google Mobile Ads SDK's LoadAdError (play-services-ads-api is not served here).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    private final String domain;

    public LoadAdError(int code, String message, String domain) {
        super(code, message);
        this.domain = domain;
    }

    public String getDomain() { return domain; }

    /**
     * Plain text here, unlike the SDK's JSON text.
     */
    @Override
    public String toString() { return "LoadAdError(" + getCode() + ", " + getMessage() + ", " + domain + ")"; }
}
