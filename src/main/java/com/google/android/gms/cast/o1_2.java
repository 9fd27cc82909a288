/*
 * Connection result that carries only a Status. The metadata, application status and session id
 * getters return null, and getWasLaunched returns false.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.Status;

public final class o1_2 implements Cast.ApplicationConnectionResult {
    private final Status zzap;

    /**
     * The operation argument is not kept; only the status is stored.
     */
    public o1_2(Cast.a_2 operation, Status status) {
        this.zzap = status;
    }

    @Override
    public final ApplicationMetadata getApplicationMetadata() {
        return null;
    }

    @Override
    public final String getApplicationStatus() {
        return null;
    }

    @Override
    public final String getSessionId() {
        return null;
    }

    @Override
    public final Status getStatus() {
        return this.zzap;
    }

    @Override
    public final boolean getWasLaunched() {
        return false;
    }
}
