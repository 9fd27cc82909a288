/*
 * Media-player operation whose a() builds a MediaSeekOptions from the stored position, resume
 * state and custom JSON. It passes these options, with the inherited zzjq value, to zza on the
 * object that RemoteMediaPlayer.g returns. The values are not checked here.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.GoogleApiClient;

import org.json.JSONObject;

public final class SeekOperation extends RemoteMediaPlayer.b {
    private final JSONObject customData;
    private final RemoteMediaPlayer player;
    private final long position;
    private final int resumeState;

    public SeekOperation(RemoteMediaPlayer remoteMediaPlayer, GoogleApiClient googleApiClient, long position, int resumeState, JSONObject customData) {
        remoteMediaPlayer.super(googleApiClient);
        this.player = remoteMediaPlayer;
        this.position = position;
        this.resumeState = resumeState;
        this.customData = customData;
    }

    @Override
    public final void a() {
        RemoteMediaPlayer.g(this.player).zza(this.zzjq, new MediaSeekOptions.Builder().setPosition(this.position).setResumeState(this.resumeState).setCustomData(this.customData).build());
    }
}
