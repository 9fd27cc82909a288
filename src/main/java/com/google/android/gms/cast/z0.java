/*
 * Sends a volume value: the constructor keeps a double and custom data, and a() forwards both with
 * the inherited zzjq to zza on the object RemoteMediaPlayer.g returns. No range check is made
 * here.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.GoogleApiClient;

import org.json.JSONObject;

public final class z0 extends RemoteMediaPlayer.b {
    private final double zzjg;
    private final JSONObject zzis;
    private final RemoteMediaPlayer zzih;

    public z0(RemoteMediaPlayer remoteMediaPlayer, GoogleApiClient googleApiClient, double volume, JSONObject customData) {
        remoteMediaPlayer.super(googleApiClient);
        this.zzih = remoteMediaPlayer;
        this.zzjg = volume;
        this.zzis = customData;
    }

    @Override
    public final void a() {
        RemoteMediaPlayer.g(this.zzih).zza(zzjq, this.zzjg, this.zzis);
    }
}
