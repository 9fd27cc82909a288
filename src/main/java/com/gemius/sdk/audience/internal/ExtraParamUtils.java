/*
 * Filters extra key/value parameters, dropping any pair whose key or value is null and logging a
 * user-facing error for each dropped pair.
 */
package com.gemius.sdk.audience.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gemius.sdk.internal.log.UserLog;

import java.util.HashMap;
import java.util.Map;

public final class ExtraParamUtils {

    private ExtraParamUtils() {
    }

    /**
     * Returns true only when both key and value are non-null; the key check runs first, so a pair
     * with both null logs only the key message.
     */
    public static boolean validateExtraParam(@NonNull String logTag, @Nullable String key, @Nullable String value) {
        if (key == null) {
            UserLog.e(logTag, "Extra parameter will be ignored because key is null: " + key + " -> " + value);
            return false;
        }

        if (value == null) {
            UserLog.e(logTag, "Extra parameter will be ignored because value is null: " + key + " -> " + value);
            return false;
        }
        return true;
    }

    @Nullable
    public static Map<String, String> withoutInvalidExtraParams(String logTag, Map<String, String> params) {
        // A null map passes through as null; otherwise a new HashMap is returned and the input is
        // left unchanged, e.g. {a→1, b→null} yields {a→1}.
        if (params == null) {
            return null;
        }

        Map<String, String> result = new HashMap<>();

        for (Map.Entry<String, String> paramOrig : params.entrySet()) {
            String key = paramOrig.getKey();
            String value = paramOrig.getValue();

            if (validateExtraParam(logTag, key, value)) {
                result.put(key, value);
            }
        }

        return result;
    }
}
