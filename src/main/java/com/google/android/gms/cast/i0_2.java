/*
 * Pending RemoteMediaPlayer request. When run, it sends an array of track ids and zzjq to the
 * client returned by RemoteMediaPlayer.g.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.GoogleApiClient;

public final class i0_2 extends RemoteMediaPlayer.b {
    private final RemoteMediaPlayer zzih;
    /**
     * Stored by reference and not copied, so changes the caller makes before a() runs are what get
     * sent.
     */
    private final long[] zzip;

    public i0_2(RemoteMediaPlayer this_, GoogleApiClient apiClient, long[] trackIds) {
        this_.super(apiClient);
        this.zzih = this_;
        this.zzip = trackIds;
    }

    @Override
    public final void a() {
        RemoteMediaPlayer.g(this.zzih).zza(this.zzjq, this.zzip);
    }
}
