/*
 * Steps forward or back through Rds history, starting from the given currently played position.
 */
package zalvenia.presenter.manager;

public interface RdsHistoryManager {
    void onNext(int currentPlayedPosition);

    void onBack(int currentPlayedPosition);
}
