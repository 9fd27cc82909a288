/*
 * zzy request with no state of its own. It calls the zzn client's two-argument zza with an empty
 * string and itself, and maps IllegalStateException to code 2001.
 */
package com.google.android.gms.cast;

import com.google.android.gms.cast.internal.zzy;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public final class l1_2 extends zzy {
    public l1_2(Cast.CastApi.zza castApi, GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) {
        zza((com.google.android.gms.cast.internal.zzn) anyClient);
    }

    @Override
    public final void zza(com.google.android.gms.cast.internal.zzn client) {
        try {
            // The empty string is a literal, so nothing from the caller reaches this argument.
            client.zza("", this);
            return;
        }
        catch (IllegalStateException e) {
            // A client IllegalStateException becomes code 2001 through zzz.
            this.zzz(2001);
            return;
        }
    }
}
