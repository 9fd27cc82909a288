/*
 * Sends a media load request. The constructor captures the media, autoplay flag, start time,
 * active track ids and custom data. Later, a() packs them into a MediaLoadRequestData and passes
 * it, with the inherited zzjq, to zza on the object that RemoteMediaPlayer.g returns for this
 * player.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.GoogleApiClient;

import org.json.JSONObject;

public final class s0_2 extends RemoteMediaPlayer.b {
    private final MediaInfo zzjb;
    private final boolean zzjc;
    private final long zziw;
    private final long[] zzjd;
    private final JSONObject zzis;
    private final RemoteMediaPlayer zzih;

    public s0_2(RemoteMediaPlayer remoteMediaPlayer, GoogleApiClient googleApiClient, MediaInfo mediaInfo, boolean autoplay, long currentTime, long[] activeTrackIds, JSONObject customData) {
        remoteMediaPlayer.super(googleApiClient);
        this.zzih = remoteMediaPlayer;
        this.zzjb = mediaInfo;
        this.zzjc = autoplay;
        this.zziw = currentTime;
        this.zzjd = activeTrackIds;
        this.zzis = customData;
    }

    @Override
    public final void a() {
        // The lock is the object RemoteMediaPlayer.f returns for this player, so building and
        // sending the request happen while other code synchronizing on it waits.
        synchronized (RemoteMediaPlayer.f(this.zzih)) {
            MediaLoadRequestData.Builder builder = new MediaLoadRequestData.Builder();
            builder.setMediaInfo(this.zzjb);
            builder.setAutoplay(Boolean.valueOf(this.zzjc));
            builder.setCurrentTime(this.zziw);
            builder.setActiveTrackIds(this.zzjd);
            builder.setCustomData(this.zzis);
            // All captured values go into the request unchanged; the builder, not this class,
            // decides how a null track array or null custom data is handled.
            RemoteMediaPlayer.g(this.zzih).zza(zzjq, builder.build());
        }
    }
}
