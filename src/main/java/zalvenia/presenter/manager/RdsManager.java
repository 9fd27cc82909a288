/*
 * Receives the list of view models built from Rds data.
 */
package zalvenia.presenter.manager;

import java.util.ArrayList;

import zalvenia.model.BaseViewModel;

public interface RdsManager {
    void onRdsData(ArrayList<BaseViewModel> list);
}
