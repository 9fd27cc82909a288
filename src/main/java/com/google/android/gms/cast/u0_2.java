/*
 * Requests removal of one queue item: a() checks the id with RemoteMediaPlayer.a, then either
 * finishes at once or forwards the id and custom data.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import org.json.JSONObject;

public final class u0_2 extends RemoteMediaPlayer.b {
    private final int zzje;
    private final JSONObject zzis;
    private final RemoteMediaPlayer zzih;

    public u0_2(RemoteMediaPlayer remoteMediaPlayer, GoogleApiClient googleApiClient, int itemId, JSONObject customData) {
        remoteMediaPlayer.super(googleApiClient);
        this.zzih = remoteMediaPlayer;
        this.zzje = itemId;
        this.zzis = customData;
    }

    @Override
    public final void a() {
        // A -1 result ends the call with status 0 and sends nothing.
        if (RemoteMediaPlayer.a(this.zzih, this.zzje) == -1) {
            setResult(new f1_2(this, new Status(0)));
        } else {
            // The single id is wrapped in a one-element array, the same form w0_2 uses for a move.
            RemoteMediaPlayer.g(this.zzih).zza(zzjq, new int[]{this.zzje}, this.zzis);
        }
    }
}
