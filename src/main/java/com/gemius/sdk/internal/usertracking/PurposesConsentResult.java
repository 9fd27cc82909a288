/*
 * Immutable value pairing a consent flag with the TcfPurposes reported as missing, equal only when
 * both fields match.
 */
package com.gemius.sdk.internal.usertracking;

import androidx.annotation.NonNull;

import com.gemius.sdk.usertracking.tcf.TcfPurposes;

import java.util.Objects;

public class PurposesConsentResult {

    private final boolean hasConsent;
    private final TcfPurposes missingPurposes;

    public PurposesConsentResult(boolean hasConsent, TcfPurposes missingPurposes) {
        this.hasConsent = hasConsent;
        this.missingPurposes = missingPurposes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PurposesConsentResult that = (PurposesConsentResult) o;
        // Objects.equals tolerates a null missingPurposes, so two results with null purposes and
        // the same flag are equal.
        return hasConsent == that.hasConsent && Objects.equals(missingPurposes, that.missingPurposes);
    }

    public boolean hasConsent() {
        return hasConsent;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal results always share a hash
        // code.
        return Objects.hash(hasConsent, missingPurposes);
    }

    @NonNull
    @Override
    public String toString() {
        return "PurposesConsentResult{" +
                "hasConsent=" + hasConsent +
                ", missingPurposes=" + missingPurposes +
                '}';
    }
}
