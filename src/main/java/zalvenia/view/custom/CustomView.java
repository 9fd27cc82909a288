/*
 * Both implementations shown call init from every constructor, and init ends by calling
 * manageView.
 */
package zalvenia.view.custom;

import android.content.Context;

public interface CustomView {

    void init(Context context);

    void manageView();
}
