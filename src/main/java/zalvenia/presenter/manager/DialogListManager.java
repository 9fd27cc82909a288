/*
 * Reports which list item was picked, by its string and position, and supplies a view Context.
 */
package zalvenia.presenter.manager;

import android.content.Context;

public interface DialogListManager {

    Context getViewContext();

    void onItemClick(String item, int position);

}
