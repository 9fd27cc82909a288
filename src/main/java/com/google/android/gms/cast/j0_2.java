/*
 * Pending RemoteMediaPlayer request. When run, it sends queue items, a start index and custom data
 * to the client returned by RemoteMediaPlayer.g.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.GoogleApiClient;

import org.json.JSONObject;

public final class j0_2 extends RemoteMediaPlayer.b {
    private final RemoteMediaPlayer zzih;
    private final int zzir;
    private final MediaQueueItem[] zziq;
    private final JSONObject zzis;

    public j0_2(RemoteMediaPlayer this_, GoogleApiClient apiClient, MediaQueueItem[] items, int index, JSONObject customData) {
        this_.super(apiClient);
        this.zzih = this_;
        this.zziq = items;
        this.zzir = index;
        this.zzis = customData;
    }

    @Override
    public final void a() {
        // The fixed values 0, -1 and -1L fill the slots this request does not expose. m0_2 calls
        // the same seven-argument shape with 0, 0 and a stored time in those slots.
        RemoteMediaPlayer.g(this.zzih).zza(this.zzjq, this.zziq, this.zzir, 0, -1, -1L, this.zzis);
    }
}
