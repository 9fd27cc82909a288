// Stand-in for the Google Mobile Ads API (com.google.android.gms.ads, play-services-ads-api), which
// no registry serves here: only the members the app calls.
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() { return code; }

    public String getMessage() { return message; }
}
