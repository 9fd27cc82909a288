/*
 * Declares two setup hooks, component injection and view setup, that fragment subclasses supply.
 */
package zalvenia.view.fragment;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    protected abstract void setupFragmentComponent();

    protected abstract void manageView();
}
