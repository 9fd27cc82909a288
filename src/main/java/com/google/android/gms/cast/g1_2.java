/*
 * Builds the Cast API client. The API framework hands in an options object, which must be a
 * Cast.CastOptions. Its zzal, zzan, zzam and extras fields, together with the callbacks, go into a
 * new zzn client.
 */
package com.google.android.gms.cast;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.Preconditions;

public final class g1_2 extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object object, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // The cast runs before the null check. A non-null object of another type throws
        // ClassCastException. A null passes the cast and then makes checkNotNull throw with the
        // message below.
        Cast.CastOptions castOptions = (Cast.CastOptions)object;
        Preconditions.checkNotNull(castOptions, "Setting the API options is required.");
        return new com.google.android.gms.cast.internal.zzn(context, looper, clientSettings, castOptions.zzal, castOptions.zzan, castOptions.zzam, castOptions.extras, connectionCallbacks, onConnectionFailedListener);
    }
}
