/*
 * Pairs the Audience and AdOcean strategies so callers can ask about both at once. strategySet
 * builds the pair from two states, and each combined check requires both members to pass.
 */
package com.gemius.sdk.internal.usertracking.strategy;

import androidx.annotation.NonNull;

import java.util.Objects;

public class UserTrackingStrategySet {

    private final UserTrackingStrategy audienceUserTrackingStrategy;
    private final UserTrackingStrategy adOceanUserTrackingStrategy;

    public UserTrackingStrategySet(UserTrackingStrategy audienceUserTrackingStrategy, UserTrackingStrategy adOceanUserTrackingStrategy) {
        this.audienceUserTrackingStrategy = audienceUserTrackingStrategy;
        this.adOceanUserTrackingStrategy = adOceanUserTrackingStrategy;
    }

    public static @NonNull
    UserTrackingStrategySet strategySet(UserTrackingState audienceUserTrackingState, UserTrackingState adOceanUserTrackingState) {
        // Each state goes to its own product's strategy, so the argument order fixes which cookie
        // list applies.
        return new UserTrackingStrategySet(
                new AudienceUserTrackingStrategy(audienceUserTrackingState),
                new AdOceanUserTrackingStrategy(adOceanUserTrackingState)
        );
    }

    /**
     * False while either side is still NOT_YET_ESTABLISHED; for example, (ALLOWED,
     * NOT_YET_ESTABLISHED) gives false, while (NOT_ALLOWED, ALLOWED) counts as established.
     */
    public boolean areAllStrategiesEstablished() {
        return
                this.audienceUserTrackingStrategy.getUserTrackingState() != UserTrackingState.NOT_YET_ESTABLISHED
                        && this.adOceanUserTrackingStrategy.getUserTrackingState() != UserTrackingState.NOT_YET_ESTABLISHED;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserTrackingStrategySet that = (UserTrackingStrategySet) o;
        // Relies on each strategy's own equals; for BaseUserTrackingStrategy that means the same
        // class, the same state and the same cookie set.
        return Objects.equals(audienceUserTrackingStrategy, that.audienceUserTrackingStrategy) && Objects.equals(adOceanUserTrackingStrategy, that.adOceanUserTrackingStrategy);
    }

    public UserTrackingStrategy getAdOceanUserTrackingStrategy() {
        return adOceanUserTrackingStrategy;
    }

    public UserTrackingStrategy getAudienceUserTrackingStrategy() {
        return audienceUserTrackingStrategy;
    }

    @Override
    public int hashCode() {
        return Objects.hash(audienceUserTrackingStrategy, adOceanUserTrackingStrategy);
    }

    /**
     * Both must allow tracking: (ALLOWED, NOT_ALLOWED) gives false, so one denied product makes
     * the combined answer false.
     */
    public boolean isUserTrackingAllowed() {
        return
                this.audienceUserTrackingStrategy.isUserTrackingAllowed()
                        && this.adOceanUserTrackingStrategy.isUserTrackingAllowed();
    }
}
