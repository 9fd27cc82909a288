/*
 * Immutable pair of a raw TC string, which may be null, and a flag telling whether GDPR applies;
 * instances compare and hash by both values.
 */
package com.gemius.sdk.internal.usertracking.tcstring;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public class TcStringData {
    private final
    @Nullable
    String tcString;
    private final boolean gdprApplies;

    public TcStringData(@Nullable String tcString, boolean gdprApplies) {
        this.tcString = tcString;
        this.gdprApplies = gdprApplies;
    }

    @Override
    public boolean equals(Object o) {
        // Both fields must match; Objects.equals treats two null TC strings as equal, so (null,
        // true) equals (null, true) but not (null, false).
        if (o == null || getClass() != o.getClass()) return false;
        TcStringData that = (TcStringData) o;
        return gdprApplies == that.gdprApplies && Objects.equals(tcString, that.tcString);
    }

    public boolean gdprApplies() {
        return gdprApplies;
    }

    public @Nullable
    String getTcString() {
        return tcString;
    }

    @Override
    public int hashCode() {
        return Objects.hash(tcString, gdprApplies);
    }

    @NonNull
    @Override
    public String toString() {
        return "tcString=" + tcString + " gdprApplies=" + gdprApplies;
    }
}
