/*
 * Pending RemoteMediaPlayer request. When run, it passes an array of item ids to remove and custom
 * data to the client returned by RemoteMediaPlayer.g.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.GoogleApiClient;

import org.json.JSONObject;

public final class o0_2 extends RemoteMediaPlayer.b {
    private final RemoteMediaPlayer zzih;
    private final JSONObject zzis;
    private final int[] zzja;

    public o0_2(RemoteMediaPlayer this_, GoogleApiClient apiClient, int[] itemIdsToRemove, JSONObject customData) {
        this_.super(apiClient);
        this.zzih = this_;
        this.zzja = itemIdsToRemove;
        this.zzis = customData;
    }

    @Override
    public final void a() {
        // Three-argument zza: request state, ids, custom data. The array is passed as stored,
        // without copying.
        RemoteMediaPlayer.g(this.zzih).zza(this.zzjq, this.zzja, this.zzis);
    }
}
