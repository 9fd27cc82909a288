/*
 * Builds the zzdl client from the context, looper, client settings and connection callbacks. The
 * options object is cast to NoOptions, but nothing from it is passed on.
 */
package com.google.android.gms.cast;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.cast.zzdl;

public final class q1_2 extends Api.AbstractClientBuilder {
	@Override
	public final Api.Client buildClient(Context context,
			Looper looper, ClientSettings clientSettings, Object obj,
			GoogleApiClient.ConnectionCallbacks connectionCallbacks,
			GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
		// The cast throws ClassCastException for a non-null object of another type; null passes.
		Api.ApiOptions.NoOptions options = (Api.ApiOptions.NoOptions) obj;
		return new zzdl(context, looper, clientSettings, connectionCallbacks,
				onConnectionFailedListener);
	}
}
