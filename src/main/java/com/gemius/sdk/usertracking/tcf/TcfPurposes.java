/*
 * Holds a set of TCF purpose IDs; the constants name IDs 1 to 11, but both constructors accept any
 * non-null Integer. Each constructor first rejects null elements, then copies the IDs into a
 * TreeSet, so duplicates collapse and order is ascending. Equality, hash and toString depend only
 * on that set, and getPurposeIds hands out a copy, so no method changes the set after
 * construction.
 */
package com.gemius.sdk.usertracking.tcf;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

public final class TcfPurposes {
    public static final int STORE_AND_OR_ACCESS_INFORMATION_ON_A_DEVICE = 1;
    public static final int USE_LIMITED_DATA_TO_SELECT_ADVERTISING = 2;
    public static final int CREATE_PROFILES_FOR_PERSONALISED_ADVERTISING = 3;
    public static final int USE_PROFILES_TO_SELECT_PERSONALISED_ADVERTISING = 4;
    public static final int CREATE_PROFILES_TO_PERSONALISE_CONTENT = 5;
    public static final int USE_PROFILES_TO_SELECT_PERSONALISED_CONTENT = 6;
    public static final int MEASURE_ADVERTISING_PERFORMANCE = 7;
    public static final int MEASURE_CONTENT_PERFORMANCE = 8;
    public static final int UNDERSTAND_AUDIENCES_THROUGH_STATISTICS_OR_COMBINATIONS_OF_DATA_FROM_DIFFERENT_SOURCES = 9;
    public static final int DEVELOP_AND_IMPROVE_SERVICES = 10;
    public static final int USE_LIMITED_DATA_TO_SELECT_CONTENT = 11;

    /**
     * For example, input 7, 1, 7 is stored as [1, 7], giving "TcfPurposes{purposeIds=[1, 7]}".
     */
    private final Set<Integer> purposeIds = new TreeSet<>();

    public TcfPurposes(@NonNull Collection<Integer> purposeIds) {
        requireNoNullId(purposeIds);

        this.purposeIds.addAll(purposeIds);
    }

    public TcfPurposes(@NonNull Integer... purposeIds) {
        requireNoNullId(Arrays.asList(purposeIds));

        Collections.addAll(this.purposeIds, purposeIds);
    }

    private void requireNoNullId(@NonNull Collection<Integer> purposeIds) {
        for (Integer id: purposeIds) {
            if (id == null) {
                throw new NullPointerException("Null purpose ID is not allowed");
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class is final, so this getClass check matches only other TcfPurposes objects.
        if (o == null || getClass() != o.getClass()) return false;
        TcfPurposes purposes = (TcfPurposes) o;
        return Objects.equals(purposeIds, purposes.purposeIds);
    }

    @NonNull
    public Set<Integer> getPurposeIds() {
        // Returning a copy keeps callers from adding or removing IDs in this object.
        return new TreeSet<>(purposeIds);
    }

    @Override
    public int hashCode() {
        return Objects.hash(purposeIds);
    }

    @NonNull
    @Override
    public String toString() {
        return "TcfPurposes{" +
            "purposeIds=" + purposeIds +
            '}';
    }
}
