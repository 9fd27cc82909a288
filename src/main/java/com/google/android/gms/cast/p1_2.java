/*
 * Builds the remote display client. The options object is cast to CastRemoteDisplayOptions, its
 * zzbk value goes into a new Bundle under "configuration", and zzdk is created from that bundle,
 * zzal, zzbl and the callbacks.
 */
package com.google.android.gms.cast;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.cast.zzdk;

public final class p1_2 extends Api.AbstractClientBuilder {
	@Override
	public final Api.Client buildClient(Context context,
			Looper looper, ClientSettings clientSettings, Object obj,
			GoogleApiClient.ConnectionCallbacks connectionCallbacks,
			GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
		// Unlike the Cast builder in g1_2, nothing checks for null, so a null options object
		// throws NullPointerException when zzbk is read.
		CastRemoteDisplay.CastRemoteDisplayOptions remoteDisplayOptions = (CastRemoteDisplay.CastRemoteDisplayOptions) obj;
		Bundle bundle = new Bundle();
		// A fresh Bundle per client, holding only this one int entry.
		bundle.putInt("configuration", remoteDisplayOptions.zzbk);
		return new zzdk(context, looper, clientSettings,
				remoteDisplayOptions.zzal, bundle, remoteDisplayOptions.zzbl,
				connectionCallbacks, onConnectionFailedListener);
	}
}
