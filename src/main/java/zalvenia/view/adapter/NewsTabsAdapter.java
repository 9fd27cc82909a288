/*
 * Supplies the news tab pager: tab titles and the tab count both come from the news_tabs string
 * array, and each tab index is mapped to a news list fragment of one category. The pager asks
 * getCount for the number of pages, then calls getItem and getPageTitle for each index, so the
 * array order must match the index mapping in getItem.
 */
package zalvenia.view.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import myPack.pack.R;

import zalvenia.view.fragment.ListViewFragment;

public class NewsTabsAdapter extends FragmentPagerAdapter {

    /**
     * Used only to read resources; the array is fetched again on every call rather than cached.
     */
    Context ctx;

    public NewsTabsAdapter(FragmentManager fm, Context context) {
        super(fm);
        ctx = context;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes the array directly, so position must be below getCount(), which is the array's
        // length.
        return ctx.getResources().getStringArray(R.array.news_tabs)[position];
    }

    @Override
    public int getCount() {
        return ctx.getResources().getStringArray(R.array.news_tabs).length;
    }

    @Override
    public Fragment getItem(int position) {
        // Index 0 is the general information tab and 1 to 10 follow in order. Any position above
        // 10 returns null, so the array must hold no more than eleven entries for every page to
        // get a fragment.
        switch (position) {
            case 1:
                return ListViewFragment.getNewsListInstance(ListViewFragment.NewsType.sportNews);
            case 2:
                return ListViewFragment.getNewsListInstance(ListViewFragment.NewsType.businessNews);
            case 3:
                return ListViewFragment.getNewsListInstance(ListViewFragment.NewsType.healthNews);
            case 4:
                return ListViewFragment.getNewsListInstance(ListViewFragment.NewsType.entertainmentNews);
            case 5:
                return ListViewFragment.getNewsListInstance(ListViewFragment.NewsType.moviesNews);
            case 6:
                return ListViewFragment.getNewsListInstance(ListViewFragment.NewsType.tvSeriesNews);
            case 7:
                return ListViewFragment.getNewsListInstance(ListViewFragment.NewsType.travelNews);
            case 8:
                return ListViewFragment.getNewsListInstance(ListViewFragment.NewsType.musicNews);
            case 9:
                return ListViewFragment.getNewsListInstance(ListViewFragment.NewsType.radioNews);
            case 10:
                return ListViewFragment.getNewsListInstance(ListViewFragment.NewsType.whatWhereHowNews);
            case 0:
                return ListViewFragment.getNewsListInstance(ListViewFragment.NewsType.informationNews);
            default:
                return null;
        }
    }
}
