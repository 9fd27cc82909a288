/*
 * Adapts MediaPlayer completion events to one of two static handlers on VideoAdPlayerAdapter. Each
 * handler receives the adapter given at construction and the player that finished.
 */
package myPack.pack.ui.advert;

import android.media.MediaPlayer;

// Forwards media player completion to the adapter; mode selects the handler.
public final class VideoAdCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int mode;
    public final VideoAdPlayerAdapter adapter;

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Mode 0 calls handlePlayerCompletion. Any other value, not only 1, goes to
        // handleAdPlayerCompletion.
        switch (this.mode) {
            case 0:
                VideoAdPlayerAdapter.handlePlayerCompletion(this.adapter, mediaPlayer);
                return;
            default:
                VideoAdPlayerAdapter.handleAdPlayerCompletion(this.adapter, mediaPlayer);
                return;
        }
    }

    public VideoAdCompletionListener(VideoAdPlayerAdapter adapter, int i) {
        this.mode = i;
        this.adapter = adapter;
    }
}
