/*
 * Immutable pair of version name and numeric code; unknown() marks an unresolved version with a
 * null name and a code of -1.
 */
package com.gemius.sdk.internal.utils.app;

import androidx.annotation.Nullable;

public class AppVersion {
    private final String versionName;
    private final long versionCode;

    public AppVersion(@Nullable String versionName, long versionCode) {
        this.versionName = versionName;
        this.versionCode = versionCode;
    }

    public static AppVersion unknown() {
        return new AppVersion(null, -1);
    }

    public long getVersionCode() {
        return versionCode;
    }

    @Nullable
    public String getVersionName() {
        return versionName;
    }
}
