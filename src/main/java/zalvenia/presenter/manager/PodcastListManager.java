/*
 * Asks to move on from the podcast at the given position to the next one.
 */
package zalvenia.presenter.manager;

public interface PodcastListManager {

    void goToNext(int currentlyPlayingPosition);

}
