/*
 * Extends BaseManager with channel play, pause and buffering callbacks, a callback for the chosen
 * radio view model, and access to a PicturePresenter.
 */
package zalvenia.presenter.manager;

import zalvenia.model.RadioViewModel;
import zalvenia.presenter.PicturePresenter;

public interface ChannelFragmentManager extends BaseManager {

    void onChannelPlay();

    void onChannelPause();

    void onChannelBuffering();

    void onChosenRadio(RadioViewModel viewModel);

    PicturePresenter getPicturePresenter();
}
