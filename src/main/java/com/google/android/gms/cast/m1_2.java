/*
 * zzy request that calls zzb on the zzn client with itself. The castApi argument is not kept, and
 * an IllegalStateException becomes code 2001.
 */
package com.google.android.gms.cast;

import com.google.android.gms.cast.internal.zzy;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public final class m1_2 extends zzy {
    public m1_2(Cast.CastApi.zza castApi, GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) {
        // Assumes the framework passes the zzn client built for this API.
        zza((com.google.android.gms.cast.internal.zzn) anyClient);
    }

    @Override
    public final void zza(com.google.android.gms.cast.internal.zzn client) {
        try {
            client.zzb(this);
            return;
        }
        catch (IllegalStateException e) {
            // A client IllegalStateException becomes code 2001 through zzz.
            this.zzz(2001);
            return;
        }
    }
}
