/*
 * Player bar contract: channel play, pause and buffering callbacks, a control button click, and a
 * query for whether playback is running.
 */
package zalvenia.presenter.manager;

public interface PlayerBarManager {
    boolean isZalveNiaPlaying();

    void onChannelPlay();

    void onChannelPause();

    void onChannelBuffering();

    void onControlButtonClick();
}
