/*
 * Adapts the zzam listener interface to one RemoteMediaPlayer. Four callbacks (metadata, status,
 * preload and queue status) each pass the stored player to a static RemoteMediaPlayer method. The
 * id, queue-item, ad-break and media-error callbacks have empty bodies and drop their arguments.
 */
package com.google.android.gms.cast;

import com.google.android.gms.cast.internal.zzam;

public final class g0_2 implements zzam {
    /**
     * Player handed to every forwarded callback, set once in the constructor.
     */
    private final RemoteMediaPlayer zzih;

    @Override
    public final void onMetadataUpdated() {
        RemoteMediaPlayer.c(this.zzih);
    }

    @Override
    public final void onStatusUpdated() {
        RemoteMediaPlayer.b(this.zzih);
    }

    public g0_2(RemoteMediaPlayer this_) {
        this.zzih = this_;
    }

    @Override
    public final void onPreloadStatusUpdated() {
        RemoteMediaPlayer.e(this.zzih);
    }

    /**
     * Empty body, so ids delivered here never reach the player.
     */
    @Override
    public final void zza(int[] allIds) {
    }

    @Override
    public final void onQueueStatusUpdated() {
        RemoteMediaPlayer.d(this.zzih);
    }

    @Override
    public final void zza(MediaQueueItem[] items) {
    }

    @Override
    public final void zza(int[] insertedIds, int nextCurrentItemId) {
    }

	@Override
	public final void zzb(int[] ids) {
	}

	@Override
	public final void zzc(int[] ids) {
	}

	@Override
	public final void onAdBreakStatusUpdated() {
	}

	@Override
	public final void onMediaError(MediaError error) {
	}
}
