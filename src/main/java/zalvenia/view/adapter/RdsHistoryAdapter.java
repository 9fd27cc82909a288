/*
 * Serves a fixed set of history page fragments to a state-saving pager; the page count and each
 * page come straight from the list passed in.
 */
package zalvenia.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import zalvenia.view.fragment.RdsHistoryPageFragment;

public class RdsHistoryAdapter extends FragmentStatePagerAdapter {

    List<RdsHistoryPageFragment> historyPageFragments;

    /**
     * The raw List is stored unchecked, so its elements must be RdsHistoryPageFragment instances.
     */
    public RdsHistoryAdapter(FragmentManager fm, List historyPageFragments) {
        super(fm);
        this.historyPageFragments = historyPageFragments;
    }

    @Override
    public Fragment getItem(int position) {
        return historyPageFragments.get(position);
    }

    @Override
    public int getCount() {
        return historyPageFragments.size();
    }
}
