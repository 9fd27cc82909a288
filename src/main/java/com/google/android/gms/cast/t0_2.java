/*
 * Requests a jump to a queue item at a given position: a() checks the item id with
 * RemoteMediaPlayer.a, then either finishes at once or forwards the id, position and custom data.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import org.json.JSONObject;

public final class t0_2 extends RemoteMediaPlayer.b {
    private final long zziw;
    private final int zzje;
    private final JSONObject zzis;
    private final RemoteMediaPlayer zzih;

    public t0_2(RemoteMediaPlayer remoteMediaPlayer, GoogleApiClient googleApiClient, int itemId, long position, JSONObject customData) {
        remoteMediaPlayer.super(googleApiClient);
        this.zzih = remoteMediaPlayer;
        this.zziw = position;
        this.zzje = itemId;
        this.zzis = customData;
    }

    @Override
    public final void a() {
        // When RemoteMediaPlayer.a returns -1 for the id, nothing is sent and the call completes
        // with status code 0.
        if (RemoteMediaPlayer.a(this.zzih, this.zzje) == -1) {
            setResult(new f1_2(this, new Status(0)));
        } else {
            // The nulls and 0 fill the unused arguments of this zza overload, so only the id,
            // position and custom data carry values.
            RemoteMediaPlayer.g(this.zzih).zza(zzjq, this.zzje, this.zziw, null, 0, null, this.zzis);
        }
    }
}
