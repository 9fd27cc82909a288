// Stand-in for the Gemius SDK (com.gemius.sdk), which no registry serves here: only the members
// the app calls. The SDK's logging switch, off as the SDK has it until an app turns it on.
package com.gemius.sdk;

public final class Config {
    private static boolean loggingEnabled = false;

    private Config() {
    }

    public static boolean isLoggingEnabled() {
        return loggingEnabled;
    }
}
