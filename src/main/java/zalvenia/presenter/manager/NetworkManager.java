/*
 * Callbacks for when an internet connection is set up and when it is lost.
 */
package zalvenia.presenter.manager;

public interface NetworkManager {

    void onInternetConnectionInit();

    void onDisconnection();
}
