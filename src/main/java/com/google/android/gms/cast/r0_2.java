/*
 * Pending RemoteMediaPlayer request. When run, it passes an item offset and custom data to the
 * client returned by RemoteMediaPlayer.g, with fixed values elsewhere.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.GoogleApiClient;

import org.json.JSONObject;

public final class r0_2 extends RemoteMediaPlayer.b {
    private final RemoteMediaPlayer zzih;
    private final JSONObject zzis;
    private final int zziv;

    public r0_2(RemoteMediaPlayer this_, GoogleApiClient apiClient, int itemOffset, JSONObject customData) {
        this_.super(apiClient);
        this.zzih = this_;
        this.zziv = itemOffset;
        this.zzis = customData;
    }

    @Override
    public final void a() {
        // The offset is boxed into the sixth slot, where p0, q0 and l0_2 pass null; the fifth slot
        // is 0.
        RemoteMediaPlayer.g(this.zzih).zza(this.zzjq, 0, -1L, null, 0, Integer.valueOf(this.zziv), this.zzis);
    }
}
