/*
 * Callback contract for receiving player state changes and rds text updates.
 */
package zalvenia.view.service.stream.listener;

import zalvenia.presenter.player.Player;

public interface NotificationLayoutManager {
    void onStateChange(Player.State state);
    void updateRds(String rds);
}
