/*
 * Pending RemoteMediaPlayer request. When run, it hands the stored TextTrackStyle and the
 * request's zzjq field to the client returned by RemoteMediaPlayer.g.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.GoogleApiClient;

public final class h0_2 extends RemoteMediaPlayer.b {
    private final RemoteMediaPlayer zzih;
    private final TextTrackStyle zzio;

    public h0_2(RemoteMediaPlayer this_, GoogleApiClient apiClient, TextTrackStyle textTrackStyle) {
        // b is an inner class, so this qualified super call makes the player its enclosing
        // instance.
        this_.super(apiClient);
        this.zzih = this_;
        this.zzio = textTrackStyle;
    }

    @Override
    public final void a() {
        RemoteMediaPlayer.g(this.zzih).zza(this.zzjq, this.zzio);
    }
}
