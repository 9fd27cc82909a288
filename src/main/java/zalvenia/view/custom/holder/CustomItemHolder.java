/*
 * Wraps one list row for a RecyclerView and exposes it as a CustomView, choosing the cast from the
 * list type the caller passes in. A null list type means the row is an RdsItem. The podcast type
 * accepts either a podcast group row or an ad row, told apart with instanceof.
 */
package zalvenia.view.custom.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import zalvenia.view.custom.CustomView;
import zalvenia.view.custom.ItemAd;
import zalvenia.view.custom.ItemChannelList;
import zalvenia.view.custom.ItemNewsList;
import zalvenia.view.custom.ItemPodcast;
import zalvenia.view.custom.ItemPodcastGroup;
import zalvenia.view.custom.RdsItem;
import zalvenia.view.fragment.ListViewFragment;

public class CustomItemHolder extends RecyclerView.ViewHolder {

    CustomView customView;
    ListViewFragment.ListFragmentType listFragmentType;


    public CustomItemHolder(View view, ListViewFragment.ListFragmentType listFragmentType) {
        super(view);

        this.listFragmentType = listFragmentType;

        // Each cast checks the view's runtime class, so a row that does not match its list type
        // throws ClassCastException in the constructor. A list type with no case here leaves
        // customView null.
        if (listFragmentType != null) {

            switch (listFragmentType) {
                case channels:
                case horizontalChannels:
                    customView = (ItemChannelList) view;
                    break;
                case news:
                    customView = (ItemNewsList) view;
                    break;
                case podcast:
                    if (view instanceof ItemPodcastGroup) {
                        customView = (ItemPodcastGroup) view;
                    } else {
                        customView = (ItemAd) view;
                    }
                    break;
                case podcastItems:
                    customView = (ItemPodcast) view;
                    break;
            }

        } else {
            customView = (RdsItem) view;
        }

        // Keeps RecyclerView from putting this holder into its recycled pool, so a row view is
        // never rebound to another position.
        setIsRecyclable(false);
    }

    public CustomView getCustomView() {
        return customView;
    }

    public ListViewFragment.ListFragmentType getListFragmentType() {
        return listFragmentType;
    }
}
