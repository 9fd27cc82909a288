/*
 * Converts loosely typed style values into view properties. An int flag becomes a View visibility
 * constant, and a color string becomes a packed ARGB int through Color.parseColor, with a
 * caller-chosen fallback for null, empty or unparsable input.
 */
package com.lansano.otpublishers.headless.cmp.ui;

import android.graphics.Color;

import org.jetbrains.annotations.Nullable;

public final class ViewColorUtils {
    public static final int toVisibility(final int n) {
        final int n2 = 0;
        // Only 0 and 1 map to 0 (View.VISIBLE). Every other value, including -1, maps to 8
        // (View.GONE), so toVisibility(2) returns 8.
        final boolean b = n != -1 && (n == 0 || n == 1);
        int n3 = n2;
        if (!b) {
            n3 = 8;
        }
        return n3;
    }

    public static int parseColor(@Nullable final String s) {
        // The fallback 0 is fully transparent, so a missing or bad color yields an invisible color
        // instead of an exception.
        return parseColorOr(0, s);
    }

    // Falls back to the given color when the string is empty or not a valid color.
    public static final int parseColorOr(final int n, @Nullable final String s) {
        if (s != null) {
            int n2 = 0;
            if (s.length() > 0) {
                n2 = 1;
            }
            String s2;
            if (n2 != 0) {
                s2 = s;
            } else {
                s2 = null;
            }
            if (s2 != null) {
                try {
                    // An unknown name or malformed hex such as "#12" raises
                    // IllegalArgumentException, which returns the fallback n.
                    return Color.parseColor(s2);
                } catch (IllegalArgumentException ex) {
                    return n;
                }
            }
        }
        return n;
    }
}
