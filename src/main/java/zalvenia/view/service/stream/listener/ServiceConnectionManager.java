package zalvenia.view.service.stream.listener;

import zalvenia.model.SongViewModel;
import zalvenia.presenter.player.Player;

public interface ServiceConnectionManager {
    /**
     * Provide initialized player
     * @param player initialized player
     */
    void onServiceConnection(Player player);

    /**
     * Passes the song parsed from RDS data once the service reports a change.
     */
    void rdsUpdate(SongViewModel song);
}
