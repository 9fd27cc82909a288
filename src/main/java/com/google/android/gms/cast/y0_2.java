/*
 * Media command with only custom data: a() forwards the inherited zzjq and the JSON to zzb on the
 * object RemoteMediaPlayer.g returns, without any local check or early result.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.GoogleApiClient;

import org.json.JSONObject;

public final class y0_2 extends RemoteMediaPlayer.b {
    private final JSONObject zzis;
    private final RemoteMediaPlayer zzih;

    public y0_2(RemoteMediaPlayer remoteMediaPlayer, GoogleApiClient googleApiClient, JSONObject customData) {
        remoteMediaPlayer.super(googleApiClient);
        this.zzih = remoteMediaPlayer;
        this.zzis = customData;
    }

    @Override
    public final void a() {
        RemoteMediaPlayer.g(this.zzih).zzb(zzjq, this.zzis);
    }
}
