/*
 * Builds the Cast API client: the framework's options object is cast to Cast.CastOptions and
 * checked for null, then its fields, the context, looper, settings and both listeners go into a
 * new zzv.
 */
package com.google.android.gms.cast;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.cast.internal.zzv;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.Preconditions;

public final class s extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        Cast.CastOptions castOptions = (Cast.CastOptions) options;
        // A null options object fails here with this message before the next line reads its
        // fields; an object of another type already fails at the cast above.
        Preconditions.checkNotNull(castOptions, "Setting the API options is required.");
        return new zzv(context, looper, clientSettings, castOptions.zzal, castOptions.zzan, castOptions.extras, castOptions.zzao, connectionCallbacks, onConnectionFailedListener);
    }
}
