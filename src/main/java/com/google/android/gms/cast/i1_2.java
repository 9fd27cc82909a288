/*
 * zzy request that passes an application id and a session id to the zzn client. It passes itself
 * to receive the outcome.
 */
package com.google.android.gms.cast;

import com.google.android.gms.cast.internal.zzy;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public final class i1_2 extends zzy {
    private final String zzah;
    private final String zzai;

    public i1_2(Cast.CastApi.zza castApi, GoogleApiClient googleApiClient,
                                    String applicationId, String sessionId) {
        super(googleApiClient);
        this.zzah = applicationId;
        this.zzai = sessionId;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) {
        // Assumes the framework passes the zzn client built for this API.
        zza((com.google.android.gms.cast.internal.zzn) anyClient);
    }

    @Override
    public final void zza(com.google.android.gms.cast.internal.zzn client) {
        try {
            client.zza(this.zzah, this.zzai, this);
            return;
        } catch (IllegalArgumentException | IllegalStateException e) {
            zzz(2001);
            return;
        }
    }
}
