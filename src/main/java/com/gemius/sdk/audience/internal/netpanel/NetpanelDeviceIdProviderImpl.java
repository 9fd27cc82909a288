/*
 * Resolves a device ID from the Google Advertising ID: a fresh lookup through Play Services wins,
 * the copy saved in the SDK's shared preferences is the fallback, and an empty string is the last
 * resort. A successful lookup is cached in a field and written back to preferences, so later calls
 * on the same instance skip Play Services. If the availability check throws NoClassDefFoundError
 * or IllegalStateException, the error is logged and the process is killed.
 */
package com.gemius.sdk.audience.internal.netpanel;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Process;
import android.util.Log;

import androidx.annotation.NonNull;

import com.gemius.sdk.internal.Dependencies;
import com.gemius.sdk.internal.log.SDKLog;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

/**
 * Provides gemius netpanel deviceId using GAdID (Google Advertising ID).
 */
public class NetpanelDeviceIdProviderImpl implements NetpanelDeviceIdProvider {
    private static final String PREF_ADVERTISING_ID = "pref_advertising_id";
    private static final String TAG = "GemiusSDK";

    /**
     * Cache of the ID fetched from Play Services for this instance; it holds a value only after a
     * non-empty fetch, so failed lookups are retried on every call.
     */
    private String advertisingId;

    @Override
    @NonNull
    public String getDeviceId(Context context) {
        Context appCtx = context.getApplicationContext();
        String advertisingIdFromSharedPrefs = getAdvertisingIdFromSharedPrefs(appCtx);
        SDKLog.v("Saved advertising ID: " + advertisingIdFromSharedPrefs);
        String advertisingIdFromGoogleApi = getAdvertisingId(appCtx);
        SDKLog.v("Acquired advertising ID: " + advertisingIdFromGoogleApi);
        String deviceId;
        // Preference order is fresh ID, then saved ID, then empty: with Play Services unavailable
        // the fetch yields empty and a previously saved ID is returned instead.
        if (advertisingIdFromGoogleApi != null && !advertisingIdFromGoogleApi.isEmpty()) {
            deviceId = advertisingIdFromGoogleApi;
        } else if (advertisingIdFromSharedPrefs != null && !advertisingIdFromSharedPrefs.isEmpty()) {
            deviceId = advertisingIdFromSharedPrefs;
        } else {
            deviceId = "";
        }
        SDKLog.v("Device ID: " + deviceId);
        return deviceId;
    }

    private String getAdvertisingIdFromSharedPrefs(Context ctx) {
        // Empty when nothing has been saved yet.
        return getSharedPrefs(ctx).getString(PREF_ADVERTISING_ID, "");
    }

    private SharedPreferences getSharedPrefs(Context context) {
        return Dependencies.init(context).getGemiusSharedPreferences();
    }

    private String getAdvertisingId(Context context) {
        // A cached ID skips the Play Services check and lookup, though getDeviceId still reads
        // preferences first.
        if (advertisingId != null) {
            return advertisingId;
        }

        Context appCtx = context.getApplicationContext();
        try {
            int isGooglePlayServicesAvailable = GoogleApiAvailability.getInstance()
                    .isGooglePlayServicesAvailable(appCtx);
            // Any status other than SUCCESS, such as missing or disabled Play Services, yields an
            // empty ID without touching the cache or preferences.
            if (isGooglePlayServicesAvailable != ConnectionResult.SUCCESS) {
                return "";
            }
            advertisingId = null;
        } catch (NoClassDefFoundError | IllegalStateException e) {
            Log.e(TAG, "Google Play Services is REQUIRED for GemiusAudience and GemiusStream. " +
                    "Please add it to your project");
            Process.killProcess(Process.myPid());
        }

        String advertisingIdFromGoogle = getPlayServicesAdvertisingId(appCtx);
        if ("".equals(advertisingIdFromGoogle)) {
            return "";
        }

        // The fetched value replaces the saved ID, and apply writes it asynchronously; an empty
        // one from a failed lookup is neither cached nor saved, so the next call retries.
        saveAdvertisingId(appCtx, advertisingIdFromGoogle);

        advertisingId = advertisingIdFromGoogle;

        return advertisingId;
    }

    /**
     * Every failure maps to an empty string, so callers see failure only as an empty ID;
     * getAdvertisingIdInfo blocks and throws IllegalStateException on the main thread, which lands
     * in the first catch.
     */
    private String getPlayServicesAdvertisingId(Context context) {
        try {
            AdvertisingIdClient.Info idInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            final String advertisingId;
            if (idInfo != null) {
                advertisingId = idInfo.getId();
            } else {
                advertisingId = "";
            }
            return advertisingId;
        } catch (IOException | IllegalStateException | GooglePlayServicesRepairableException e) {
            Log.e(TAG, "Gemius SDK needs GooglePlayServices to get Google Advertising ID", e);
            return "";
        } catch (GooglePlayServicesNotAvailableException e) {
            Log.e(TAG, "GooglePlayServices not available now. " +
                    "Gemius SDK needs GooglePlayServices to get Google Advertising ID", e);
            return "";
        }
    }

    private void saveAdvertisingId(Context context, String gAdId) {
        getSharedPrefs(context).edit().putString(PREF_ADVERTISING_ID, gAdId).apply();
    }
}
