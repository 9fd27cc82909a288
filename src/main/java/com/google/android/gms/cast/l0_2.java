/*
 * Pending RemoteMediaPlayer request. When run, it passes an array of queue items and custom data
 * to the client returned by RemoteMediaPlayer.g, with fixed values in the other slots.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.GoogleApiClient;

import org.json.JSONObject;

public final class l0_2 extends RemoteMediaPlayer.b {
    private final RemoteMediaPlayer zzih;
    private final JSONObject zzis;
    private final MediaQueueItem[] zzix;

    public l0_2(RemoteMediaPlayer this_, GoogleApiClient apiClient, MediaQueueItem[] queueItemsToRemove, JSONObject customData) {
        this_.super(apiClient);
        this.zzih = this_;
        this.zzix = queueItemsToRemove;
        this.zzis = customData;
    }

    @Override
    public final void a() {
        // Same seven-argument shape as p0, q0 and r0_2. The items go in the fourth slot, and the
        // fifth slot is 0, where p0 uses 1 and q0 uses -1.
        RemoteMediaPlayer.g(this.zzih).zza(this.zzjq, 0, -1L, this.zzix, 0, null, this.zzis);
    }
}
