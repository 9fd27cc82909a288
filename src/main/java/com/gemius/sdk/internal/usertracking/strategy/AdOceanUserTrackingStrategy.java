/*
 * AdOcean tracking strategy: while its state is not ALLOWED, the base class refuses the six cookie
 * names listed here and lets every other cookie through.
 */
package com.gemius.sdk.internal.usertracking.strategy;

import androidx.annotation.NonNull;

import java.util.Arrays;

public class AdOceanUserTrackingStrategy extends BaseUserTrackingStrategy {

    public AdOceanUserTrackingStrategy(@NonNull UserTrackingState userTrackingState) {
        super(userTrackingState, Arrays.asList(
                "GAD",
                "GSTR",
                "Gdyn",
                "Gdynp",
                "Gtest",
                "receive-cookie-deprecation"
        ));
    }
}
