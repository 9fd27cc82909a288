/*
 * Callback contract that other managers build on: it reports an error message and supplies a
 * Context.
 */
package zalvenia.presenter.manager;

import android.content.Context;

public interface BaseManager {

    void onError(String msg);

    Context getContext();
}
