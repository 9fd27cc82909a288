/*
 * Media-player operation whose a() passes only the inherited zzjq value to zzb on the object that
 * RemoteMediaPlayer.g returns. It stores no extra arguments.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.GoogleApiClient;

public final class PlainOperation extends RemoteMediaPlayer.b {
    private final RemoteMediaPlayer player;

    public PlainOperation(RemoteMediaPlayer remoteMediaPlayer, GoogleApiClient googleApiClient) {
        remoteMediaPlayer.super(googleApiClient);
        this.player = remoteMediaPlayer;
    }

    @Override
    public final void a() {
        RemoteMediaPlayer.g(this.player).zzb(this.zzjq);
    }
}
