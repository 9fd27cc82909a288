/*
 * Request that passes an application id to the zzn client, with a fresh LaunchOptions whose
 * relaunch-if-running flag is off. It passes itself to receive the outcome.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public final class h1 extends Cast.a_2 {
    private final String zzag;

    public h1(Cast.CastApi.zza this_, GoogleApiClient googleApiClient, String applicationId) {
        super(googleApiClient);
        this.zzag = applicationId;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) {
        // The framework supplies a generic client, and the cast assumes it is the zzn client built
        // for this API.
        zza((com.google.android.gms.cast.internal.zzn) anyClient);
    }

    @Override
    public final void zza(com.google.android.gms.cast.internal.zzn client) {
        try {
            LaunchOptions options = new LaunchOptions();
            // Relaunch is set off explicitly instead of being left to the LaunchOptions default.
            options.setRelaunchIfRunning(false);
            client.zza(this.zzag, options, this);
            return;
        }
        catch (IllegalStateException e) {
            // An IllegalStateException from the client is turned into code 2001 through zzz
            // instead of propagating.
            this.zzz(2001);
            return;
        }
    }
}
