/*
 * Holds request cookie headers as a map from header name to values, and reads only the "Cookie"
 * entry. An instance comes either from a header map or from a list of Cookie objects, which is
 * joined into one header value. getCookies parses the values back into Cookie objects, and
 * allowedBy filters them by name through a UserTrackingStrategy and builds a new instance from the
 * survivors.
 */
package com.gemius.sdk.internal.communication.cookie;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gemius.sdk.internal.log.SDKLog;
import com.gemius.sdk.internal.usertracking.strategy.UserTrackingStrategy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class RequestCookies {
    private static final String TAG = "RequestCookies";

    /**
     * The lookup is case-sensitive, so a map keyed "cookie" yields no cookie values.
     */
    private static final String COOKIE = "Cookie";

    @NonNull
    private final Map<String, List<String>> cookieHeaders;

    public RequestCookies(@Nullable Map<String, List<String>> cookieHeaders) {
        // A null map becomes an immutable empty map; a non-null map is stored as given, not
        // copied.
        this.cookieHeaders = ensureNotNull(cookieHeaders);
    }

    @NonNull
    private Map<String, List<String>> ensureNotNull(Map<String, List<String>> cookieHeaders) {
        return cookieHeaders == null ? Collections.emptyMap() : cookieHeaders;
    }

    /**
     * Because the split keeps at most two parts, an equals sign inside the value stays there:
     * "a=b=c" gives name "a" and value "b=c". An empty name such as "=1" is kept.
     */
    private List<Cookie> parseCookies(@NonNull String[] cookieStrings) {
        final List<Cookie> cookies = new ArrayList<>();
        for (String cookieString : cookieStrings) {
            // "a=1" gives name a and value 1. An empty value such as "a=" leaves the value part
            // empty, so that cookie is skipped.
            final String[] nameAndValue = cookieString.trim().split("=", 2);
            if (nameAndValue.length < 2 || nameAndValue[1].isEmpty()) {
                SDKLog.e(TAG, "Unexpected cookie format: " + cookieString);
                continue;
            }
            final String name = ensureNotNull(nameAndValue[0]);
            final String value = ensureNotNull(nameAndValue[1]);
            cookies.add(new Cookie(name, value));
        }
        return cookies;
    }

    @NonNull
    private String ensureNotNull(@Nullable String s) {
        return s == null ? "" : s;
    }

    public RequestCookies(@NonNull List<Cookie> cookies) {
        // The map is always rebuilt here, holding a single "Cookie" key.
        this.cookieHeaders = toCookieHeadersMap(cookies);
    }

    @NonNull
    private Map<String, List<String>> toCookieHeadersMap(@NonNull List<Cookie> cookies) {
        final Map<String, List<String>> result = new HashMap<>();
        if (cookies.isEmpty()) {
            // An empty list still stores "Cookie" mapped to an empty list, so this instance is not
            // equal to one built from a null map, even though both yield no cookies.
            result.put(COOKIE, Collections.emptyList());
            return result;
        }

        final List<String> cookieValues = new ArrayList<>();
        for (Cookie cookie : cookies) {
            cookieValues.add(cookie.getName() + "=" + cookie.getValue());
        }
        // All cookies go into one header value, for example [a=1, b=2] becomes "a=1; b=2".
        result.put(COOKIE, Collections.singletonList(TextUtils.join("; ", cookieValues)));

        return result;
    }

    @NonNull
    public RequestCookies allowedBy(UserTrackingStrategy allowed) {
        final List<Cookie> cookies = new ArrayList<>();
        for (Cookie cookie : getCookies()) {
            String name = cookie.getName();
            if (allowed.isCookieAllowed(name)) {
                SDKLog.v(TAG, "Allow cookie: " + name);
                cookies.add(cookie);
            } else {
                SDKLog.v(TAG, "Disallow cookie: " + name);
            }
        }
        return new RequestCookies(cookies);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RequestCookies cookies = (RequestCookies) o;
        // Equality compares the raw header maps, so the same cookies split over two header values
        // are not equal to them joined in one.
        return Objects.equals(cookieHeaders, cookies.cookieHeaders);
    }

    @NonNull
    public List<String> getCookieHeaderValues() {
        final List<String> cookieHeader = cookieHeaders.get(COOKIE);
        return cookieHeader != null ? cookieHeader : Collections.emptyList();
    }

    @NonNull
    public List<Cookie> getCookies() {
        final List<Cookie> cookies = new ArrayList<>();
        final List<String> cookieHeaderValues = getCookieHeaderValues();
        if (!cookieHeaderValues.isEmpty()) {
            for (String cookieHeaderValue : cookieHeaderValues) {
                // Pieces are trimmed later in parseCookies, so "a=1; b=2" yields a and b. A value
                // made only of separators, such as ";;", splits to an empty array and is skipped.
                final String[] cookieStrings = cookieHeaderValue.split(";");
                if (cookieStrings.length == 0) {
                    continue;
                }
                cookies.addAll(parseCookies(cookieStrings));
            }
        }
        return cookies;
    }

    @Override
    public int hashCode() {
        return Objects.hash(cookieHeaders);
    }
}
