/*
 * Contract for the activity that hosts the tabs. It closes the splash and GDPR consent screens,
 * and it swaps the sub-fragment and bottom player for a view model and active state. It also sets
 * the toolbar title and back icon and keeps a double-hit flag with a setter and a query. It turns
 * FCM subscription on and off and exposes the channel presenter, the player, the current song and
 * a horizontal list for a view model.
 */
package zalvenia.presenter.manager;

import java.util.ArrayList;

import zalvenia.model.BaseViewModel;
import zalvenia.model.SongViewModel;
import zalvenia.presenter.ChannelPresenter;
import zalvenia.presenter.player.Player;
import zalvenia.view.custom.BottomPlayer;

public interface TabActivityManager {

    void onCloseSplash();

    void onCloseGdprConsent();

    void setSubFragment(BaseViewModel viewModel);

    void setBottomPlayer(BaseViewModel viewModel, BottomPlayer.ActiveState activeState);

    void setToolbarTitle(String resampledName);

    void hideToolbarBackIcon();

    void setToolbarBackIcon();

    void setAvoidDoubleHit(boolean bool);

    boolean shouldAvoidDoubleHit();

    ArrayList<BaseViewModel> getHorizontalList(BaseViewModel baseViewModel);

    ChannelPresenter getChannelPresenter();

    Player getPlayer();

    void unsubscribeFromFCM();

    void subscribeToFCM();

    SongViewModel getCurrentSongViewModel();
}
