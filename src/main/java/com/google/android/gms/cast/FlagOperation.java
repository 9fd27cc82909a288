/*
 * Media-player operation whose a() sends the inherited zzjq value, the stored autoplay flag and
 * the custom JSON to zza on the object that RemoteMediaPlayer.g returns for the player.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.GoogleApiClient;

import org.json.JSONObject;

public final class FlagOperation extends RemoteMediaPlayer.b {
    private final boolean autoplay;
    private final JSONObject customData;
    private final RemoteMediaPlayer player;

    public FlagOperation(RemoteMediaPlayer remoteMediaPlayer, GoogleApiClient googleApiClient, boolean autoplay, JSONObject customData) {
        // RemoteMediaPlayer.b is an inner class, so its constructor needs this qualified super
        // call naming the enclosing player instance.
        remoteMediaPlayer.super(googleApiClient);
        this.player = remoteMediaPlayer;
        this.autoplay = autoplay;
        this.customData = customData;
    }

    @Override
    public final void a() {
        RemoteMediaPlayer.g(this.player).zza(this.zzjq, this.autoplay, this.customData);
    }
}
