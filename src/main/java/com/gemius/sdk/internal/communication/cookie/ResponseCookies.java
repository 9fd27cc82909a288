/*
 * Keeps only the Set-Cookie and Set-Cookie2 entries of a response header map, with names compared
 * case-insensitively. allowedBy filters each raw cookie line by the name before its first '='
 * using a UserTrackingStrategy, and returns a new instance. getHeaderValues flattens all kept
 * lines into one list, and asMap exposes the stored map itself.
 */
package com.gemius.sdk.internal.communication.cookie;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gemius.sdk.internal.log.SDKLog;
import com.gemius.sdk.internal.usertracking.strategy.UserTrackingStrategy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ResponseCookies {
    private static final String TAG = "ResponseCookies";

    @NonNull
    private final Map<String, List<String>> cookieHeaders;

    public ResponseCookies(@Nullable Map<String, List<String>> cookieHeaders) {
        // The map is rebuilt with only the cookie header keys in their original spelling. The
        // value lists are the caller's own list objects, and a null map gives an empty map.
        this.cookieHeaders = getCookieHeaders(cookieHeaders);
    }

    @NonNull
    private List<String> allowedByTrackingStrategy(List<String> cookieHeaders, UserTrackingStrategy allowed) {
        final List<String> cookies = new ArrayList<>();

        if (cookieHeaders != null) {
            for (String cookie : cookieHeaders) {
                if (cookie == null) {
                    continue;
                }
                // The name is the text before the first '=': "id=5; Path=/" gives "id", and the
                // whole line, attributes included, is kept. Null lines and lines without '=' are
                // dropped without a log.
                final int separatorIndex = cookie.indexOf('=');
                if (separatorIndex < 0) {
                    continue;
                }
                final String name = cookie.substring(0, separatorIndex);
                if (allowed.isCookieAllowed(name)) {
                    SDKLog.v(TAG, "Allow cookie: " + name);
                    cookies.add(cookie);
                } else {
                    SDKLog.v(TAG, "Disallow cookie: " + name);
                }
            }
        }

        return cookies;
    }

    private Map<String, List<String>> getCookieHeaders(Map<String, List<String>> allCookieHeaders) {
        Map<String, List<String>> cookieHeaders = new HashMap<>();
        if (allCookieHeaders != null) {
            for (String key : allCookieHeaders.keySet()) {
                // Skipped because the equalsIgnoreCase checks below would throw on a null key;
                // HttpURLConnection header maps use a null key for the status line.
                if (key == null) {
                    continue;
                }
                if (isResponseCookieHeaderName(key)) {
                    cookieHeaders.put(key, allCookieHeaders.get(key));
                }
            }
        }
        return cookieHeaders;
    }

    private boolean isResponseCookieHeaderName(@NonNull String headerName) {
        return headerName.equalsIgnoreCase("Set-Cookie2") || headerName.equalsIgnoreCase("Set-Cookie");
    }

    public ResponseCookies allowedBy(UserTrackingStrategy allowed) {
        final Map<String, List<String>> allowedByTrackingStrategy = new HashMap<>();
        for (@NonNull Map.Entry<String, List<String>> entry : this.cookieHeaders.entrySet()) {
            final List<String> allowedCookies = allowedByTrackingStrategy(entry.getValue(), allowed);
            // Each header key stays even when every cookie under it is filtered out, and then maps
            // to an empty list. The constructor's filter keeps all these keys, since they are
            // already cookie header names.
            allowedByTrackingStrategy.put(entry.getKey(), allowedCookies);
        }
        return new ResponseCookies(allowedByTrackingStrategy);
    }

    @NonNull
    public Map<String, List<String>> asMap() {
        // Callers get the internal map, so changes they make alter this instance and its equality.
        return cookieHeaders;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ResponseCookies cookies = (ResponseCookies) o;
        return Objects.equals(cookieHeaders, cookies.cookieHeaders);
    }

    @NonNull
    public List<String> getHeaderValues() {
        final List<String> collectedCookies = new ArrayList<>();
        // Lines keep their order within one header, but the order across Set-Cookie and
        // Set-Cookie2 follows HashMap iteration and is not fixed.
        for (List<String> cookies : cookieHeaders.values()) {
            if (cookies == null) {
                continue;
            }
            for (String cookie : cookies) {
                if (cookie != null) {
                    collectedCookies.add(cookie);
                }
            }
        }
        return collectedCookies;
    }

    @Override
    public int hashCode() {
        return Objects.hash(cookieHeaders);
    }
}
