/*
 * Request that passes an application id, a session id and a null third argument to the zzn client.
 * It passes itself to receive the outcome, and maps IllegalStateException to code 2001.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public final class j1 extends Cast.a_2 {
    private final String zzag;
    private final String val$sessionId;
    private final zzbf zzaj;

    public j1(Cast.CastApi.zza this_, GoogleApiClient googleApiClient, String applicationId, String sessionId, zzbf callback) {
        super(googleApiClient);
        this.zzag = applicationId;
        this.val$sessionId = sessionId;
        // The callback parameter is ignored, so zzaj is always null.
        this.zzaj = null;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) {
        zza((com.google.android.gms.cast.internal.zzn) anyClient);
    }

    @Override
    public final void zza(com.google.android.gms.cast.internal.zzn client) {
        try {
            // null goes in the third position whatever callback the constructor was given.
            client.zza(this.zzag, this.val$sessionId, null, this);
            return;
        }
        catch (IllegalStateException e) {
            // A client IllegalStateException becomes code 2001 through zzz.
            this.zzz(2001);
            return;
        }
    }
}
