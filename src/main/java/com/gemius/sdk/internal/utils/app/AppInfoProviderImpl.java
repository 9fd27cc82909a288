/*
 * Reads the host app's display label and version from the Context passed to the constructor,
 * keeping no other state between calls. getAppNameFromDefaultLocale resolves the label string
 * resource under Locale.ROOT through a context whose configuration differs only in locale, or uses
 * the literal nonLocalizedLabel when no resource is set, and ends with an empty string on failure.
 * getAppVersion asks PackageManager about this package and returns AppVersion.unknown() when the
 * manager, the package info or the package lookup is missing.
 */
package com.gemius.sdk.internal.utils.app;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import androidx.annotation.NonNull;

import com.gemius.sdk.internal.log.SDKLog;

import java.util.Locale;

public class AppInfoProviderImpl implements AppInfoProvider {

    private static final String TAG = "AppInfoProviderImpl";

    private final Context context;

    public AppInfoProviderImpl(Context context) {
        this.context = context;
    }

    /**
     * Returns app name localized for the given Locale. If localized name fetching for the given Locale fails,
     * fetch the name for the current locale as fallback.
     * If both fetching fail or the app does not provide a name, empty string is returned.
     */
    private String getAppNameFromLocale(Locale locale) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            int stringId = info.labelRes;

            // A labelRes of 0 means no string resource holds the label, so the literal label text
            // is returned instead of looking up an ID.
            if (stringId == 0) {
                return getNonLocalizedLabel(info);
            }

            try {
                Resources resources = getLocalizedResources(locale);
                return resources.getString(stringId);
            } catch (final Exception e) {
                SDKLog.w(TAG, "Failed to get app name from default locale, fallback to current locale", e);
                return context.getString(stringId);
            }
        } catch (Exception e) {
            SDKLog.e(TAG, "Failed to get app name, fallback to empty String", e);
            return "";
        }
    }

    private Resources getLocalizedResources(Locale locale) {
        // The current configuration is copied so the app's live configuration is untouched and
        // every other qualifier, such as density, stays the same.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);

        return context.createConfigurationContext(configuration).getResources();
    }

    @NonNull
    private String getNonLocalizedLabel(ApplicationInfo info) {
        CharSequence nonLocalizedLabel = info.nonLocalizedLabel;

        if (nonLocalizedLabel == null) {
            SDKLog.e(TAG, "Non-localized label is null, fallback to empty String");
            return "";
        }

        return nonLocalizedLabel.toString();
    }

    /**
     * From API 28 the long version code is read; older releases expose only the int field, widened
     * to long.
     */
    private long getVersionCode(PackageInfo packageInfo) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return packageInfo.getLongVersionCode();
        }
        return packageInfo.versionCode;
    }

    @Override
    public String getAppNameFromDefaultLocale() {
        // Locale.ROOT has no language, so resources without a language qualifier are chosen.
        return getAppNameFromLocale(Locale.ROOT);
    }

    @Override
    public AppVersion getAppVersion() {
        try {
            final PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) return AppVersion.unknown();

            // Flags 0 request no extra data; only versionName and the version code are read below.
            final PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            if (packageInfo == null) return AppVersion.unknown();

            final String versionName = packageInfo.versionName;
            final long versionCode = getVersionCode(packageInfo);
            return new AppVersion(versionName, versionCode);
        } catch (final PackageManager.NameNotFoundException ex) {
            SDKLog.e(TAG, "Failed to resolve app version", ex);
            return AppVersion.unknown();
        }
    }
}
