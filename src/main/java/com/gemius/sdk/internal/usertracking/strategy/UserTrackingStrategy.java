/*
 * Contract for a per-product tracking decision: the current state, whether tracking is allowed,
 * and whether a single cookie may be used.
 */
package com.gemius.sdk.internal.usertracking.strategy;

import androidx.annotation.NonNull;

public interface UserTrackingStrategy {

    @NonNull
    UserTrackingState getUserTrackingState();

    boolean isCookieAllowed(String cookieName);

    boolean isUserTrackingAllowed();
}
