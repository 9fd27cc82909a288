/*
 * Reads the host app's version name and version code from the Android package manager. Falls back
 * to AppVersion.unknown() when the manager or package info is null, or when the package name
 * cannot be resolved, which is also logged.
 */
package com.gemius.sdk.internal.utils.app;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.gemius.sdk.internal.log.SDKLog;
import com.gemius.sdk.internal.utils.Provider;

public class AppVersionProvider implements Provider<AppVersion> {

    private final Context context;

    public AppVersionProvider(Context context) {
        this.context = context;
    }

    @SuppressWarnings("deprecation")
    @Override
    public AppVersion get() {
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return AppVersion.unknown();
            }

            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            if (packageInfo == null) {
                return AppVersion.unknown();
            }

            String versionName = packageInfo.versionName;
            // From API 28 (P) the long version code is used; older releases only expose the
            // deprecated int field, which is why deprecation warnings are suppressed above.
            long versionCode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                    ? packageInfo.getLongVersionCode()
                    : packageInfo.versionCode;

            return new AppVersion(versionName, versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            SDKLog.e("Failed to resolve app version", e);
            return AppVersion.unknown();
        }
    }
}
