/*
 * Pending RemoteMediaPlayer request. When run, it wraps one queue item in a single-element array
 * and sends it with an index, a time and custom data to the client returned by
 * RemoteMediaPlayer.g.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.GoogleApiClient;

import org.json.JSONObject;

public final class m0_2 extends RemoteMediaPlayer.b {
    private final RemoteMediaPlayer zzih;
    private final MediaQueueItem zziy;
    private final JSONObject zzis;
    private final long zziw;
    private final int zzir;

    public m0_2(RemoteMediaPlayer this_, GoogleApiClient apiClient, MediaQueueItem item, int index, long currentTime, JSONObject customData) {
        this_.super(apiClient);
        this.zzih = this_;
        this.zziy = item;
        this.zzir = index;
        this.zziw = currentTime;
        this.zzis = customData;
    }

    @Override
    public final void a() {
        // A null item still yields an array of length one with a null element. Compared with j0_2,
        // the slots after the index get 0, 0 and the stored time instead of 0, -1 and -1L.
        RemoteMediaPlayer.g(this.zzih).zza(this.zzjq, new MediaQueueItem[]{this.zziy}, this.zzir, 0, 0, this.zziw, this.zzis);
    }
}
