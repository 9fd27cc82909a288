/*
 * Pending RemoteMediaPlayer request. When run, it passes custom data to the client returned by
 * RemoteMediaPlayer.g, with fixed values elsewhere.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.GoogleApiClient;

import org.json.JSONObject;

public final class p0 extends RemoteMediaPlayer.b {
    private final RemoteMediaPlayer zzih;
    private final JSONObject zzis;

    public p0(RemoteMediaPlayer this_, GoogleApiClient apiClient, JSONObject customData) {
        this_.super(apiClient);
        this.zzih = this_;
        this.zzis = customData;
    }

    @Override
    public final void a() {
        // Matches q0 except that the fifth slot is 1 here, where q0 passes -1.
        RemoteMediaPlayer.g(this.zzih).zza(this.zzjq, 0, -1L, null, 1, null, this.zzis);
    }
}
