// Stand-in for the Gemius SDK (com.gemius.sdk), which no registry serves here: only the members
// the app calls. The log of messages meant for the app's developer, written to android.util.Log.
package com.gemius.sdk.internal.log;

import android.util.Log;

public final class UserLog {
    private UserLog() {
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
