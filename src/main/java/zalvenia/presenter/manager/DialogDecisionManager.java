/*
 * Yes and no answer callbacks for a dialog, plus the view Context it needs.
 */
package zalvenia.presenter.manager;

import android.content.Context;

public interface DialogDecisionManager {

    Context getViewContext();

    void onYes();

    void onNo();

}
