/*
 * Callbacks for playback state changes: play, pause and buffering.
 */
package zalvenia.presenter.manager;

public interface BottomPlayerManager {

    void onPlay();

    void onPause();

    void onBuffering();
}
