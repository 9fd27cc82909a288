/*
 * Podcast playback state callbacks; the paused and playing callbacks also carry a learningSection
 * flag.
 */
package zalvenia.presenter.manager;

public interface PodcastManager {

    void onBuffering();

    void onPaused(boolean learningSection);

    void onStopped();

    void onPlaying(boolean learningSection);

    void onCompleted();
}
