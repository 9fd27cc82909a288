/*
 * Sets up a seek bar for a given ExoPlayer instance, or hides it.
 */
package zalvenia.presenter.manager;

import com.google.android.exoplayer2.SimpleExoPlayer;

public interface SeekBarManager {

    void initSeekBar(SimpleExoPlayer exoPlayer);

    void hideSeekBar();
}
