/*
 * Shared logic for the tracking strategies: each one pairs a UserTrackingState with a set of
 * tracking cookie names and answers whether tracking, or a given cookie, is allowed. Only the
 * ALLOWED state permits tracking. In any other state, the cookies named in the set are refused.
 */
package com.gemius.sdk.internal.usertracking.strategy;

import androidx.annotation.NonNull;

import java.util.Collection;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public abstract class BaseUserTrackingStrategy implements UserTrackingStrategy {

    private final UserTrackingState userTrackingState;
    /**
     * Copied into a HashSet so that lookups go by string equality and duplicate names in the given
     * collection collapse into one.
     */
    private final Set<String> trackingCookieNames = new HashSet<>();

    public BaseUserTrackingStrategy(@NonNull UserTrackingState userTrackingState, Collection<String> trackingCookieNames) {
        this.userTrackingState = userTrackingState;
        this.trackingCookieNames.addAll(trackingCookieNames);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BaseUserTrackingStrategy that = (BaseUserTrackingStrategy) o;
        // States are compared by reference. The cookie names compare as sets, so the order of the
        // input list does not matter.
        return userTrackingState == that.userTrackingState && Objects.equals(trackingCookieNames, that.trackingCookieNames);
    }

    @Override
    public @NonNull
    UserTrackingState getUserTrackingState() {
        return userTrackingState;
    }

    @Override
    public int hashCode() {
        return Objects.hash(userTrackingState, trackingCookieNames);
    }

    @Override
    public boolean isCookieAllowed(String cookieName) {
        // ALLOWED lets every cookie through. In other states a null name also passes, and only
        // names in the set are refused; for example, "Gdyn" under NOT_ALLOWED returns false.
        if (isUserTrackingAllowed()) {
            return true;
        }
        if (cookieName == null) {
            return true;
        }
        return !trackingCookieNames.contains(cookieName);
    }

    @Override
    public boolean isUserTrackingAllowed() {
        // Calling equals on the constant gives false for a null state instead of throwing.
        return UserTrackingState.ALLOWED.equals(userTrackingState);
    }
}
