/*
 * Pending RemoteMediaPlayer request. When run, it passes queue items, a current item index, a
 * current item id, a position in milliseconds and custom data to the client returned by
 * RemoteMediaPlayer.g.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.GoogleApiClient;

import org.json.JSONObject;

public final class k0_2 extends RemoteMediaPlayer.b {
    private final RemoteMediaPlayer zzih;
    private final MediaQueueItem[] zzit;
    private final JSONObject zzis;
    private final long zziw;
    /**
     * Index into the items array, kept separate from the item id in zziv.
     */
    private final int zziu;
    private final int zziv;

    public k0_2(RemoteMediaPlayer this_, GoogleApiClient apiClient, MediaQueueItem[] items, int currentItemIndex, int currentItemId, long positionMs, JSONObject customData) {
        this_.super(apiClient);
        this.zzih = this_;
        this.zzit = items;
        this.zziu = currentItemIndex;
        this.zziv = currentItemId;
        this.zziw = positionMs;
        this.zzis = customData;
    }

    @Override
    public final void a() {
        // Uses a six-argument zza, not the seven-argument one in j0_2. Values go in constructor
        // order: items, index, id, position, custom data.
        RemoteMediaPlayer.g(this.zzih).zza(this.zzjq, this.zzit, this.zziu, this.zziv, this.zziw, this.zzis);
    }
}
