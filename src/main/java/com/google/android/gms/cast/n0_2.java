/*
 * Pending RemoteMediaPlayer request. When run, it passes an array of item ids, an insert-before
 * item id and custom data to the client returned by RemoteMediaPlayer.g.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.GoogleApiClient;

import org.json.JSONObject;

public final class n0_2 extends RemoteMediaPlayer.b {
    private final RemoteMediaPlayer zzih;
    private final JSONObject zzis;
    /**
     * Holds the insert-before item id; it shares the field name used for an index in j0_2 and
     * m0_2.
     */
    private final int zzir;
    private final int[] zziz;

    public n0_2(RemoteMediaPlayer this_, GoogleApiClient apiClient, int[] itemIds, int insertBeforeItemId, JSONObject customData) {
        this_.super(apiClient);
        this.zzih = this_;
        this.zziz = itemIds;
        this.zzir = insertBeforeItemId;
        this.zzis = customData;
    }

    @Override
    public final void a() {
        // Four-argument zza: request state, ids, insert-before id, custom data.
        RemoteMediaPlayer.g(this.zzih).zza(this.zzjq, this.zziz, this.zzir, this.zzis);
    }
}
