/*
 * Extends BaseManager for lists: it receives a fetched list of view models, reports clicks on
 * single items, and supplies a PicturePresenter.
 */
package zalvenia.presenter.manager;

import java.util.ArrayList;

import zalvenia.model.BaseViewModel;
import zalvenia.presenter.PicturePresenter;

public interface ListManager extends BaseManager {

    void onItemClick(BaseViewModel viewModel);

    void onFetchListSuccess(ArrayList<BaseViewModel> list);

    PicturePresenter getPicturePresenter();
}
