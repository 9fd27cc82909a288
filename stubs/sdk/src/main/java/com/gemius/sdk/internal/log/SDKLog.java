// Stand-in for the Gemius SDK (com.gemius.sdk), which no registry serves here: only the members
// the app calls. The SDK's internal log, written to android.util.Log.
package com.gemius.sdk.internal.log;

import android.util.Log;

public final class SDKLog {
    private SDKLog() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
