/*
 * Request that passes an application id and caller-supplied LaunchOptions to the zzn client.
 * Unlike h1, the options are taken as given instead of being built with relaunch off.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public final class k1_2 extends Cast.a_2 {

    private final String zzag;
    private final LaunchOptions zzak;

    @Override
    public final void doExecute(Api.AnyClient anyClient) {
        zza((com.google.android.gms.cast.internal.zzn) anyClient);
    }

    @Override
    public final void zza(com.google.android.gms.cast.internal.zzn client) {
        try {
            // With no return here, both the success path and the catch fall through to the end of
            // the method.
            client.zza(this.zzag, this.zzak, this);
        } catch (IllegalStateException e) {
            // A client IllegalStateException becomes code 2001 through zzz.
            this.zzz(2001);
        }
    }

    public k1_2(Cast.CastApi.zza castApi, GoogleApiClient googleApiClient,
                                      String applicationId, LaunchOptions options) {
        super(googleApiClient);
        this.zzag = applicationId;
        this.zzak = options;
    }
}
