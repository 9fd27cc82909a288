/*
 * Audience tracking strategy with a shorter block list than AdOcean: only these four cookie names
 * are refused while its state is not ALLOWED.
 */
package com.gemius.sdk.internal.usertracking.strategy;

import androidx.annotation.NonNull;

import java.util.Arrays;

public class AudienceUserTrackingStrategy extends BaseUserTrackingStrategy {

    public AudienceUserTrackingStrategy(@NonNull UserTrackingState userTrackingState) {
        super(userTrackingState, Arrays.asList(
                "Gdyn",
                "Gdynp",
                "Gtest",
                "receive-cookie-deprecation"
        ));
    }
}
