/*
 * Drives a RecyclerView whose rows are custom item views, chosen by the list fragment type given
 * at construction, or song rows when no type is given. A caller fills it through refreshList.
 * onCreateViewHolder builds the matching view, and onBindViewHolder casts the row's model from the
 * shared list and hands it, with the managers and picture presenter, to that view. In podcast
 * group mode one advertisement row sits at RECTANGLE_AD_POSITION and shifts later models down by
 * one. In podcast item mode the adapter also keeps bound holders by position, so a finished item
 * can start the next one through goToNext.
 */
package zalvenia.view.adapter;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import zalvenia.model.BaseViewModel;
import zalvenia.model.NewsViewModel;
import zalvenia.model.PodcastGroupViewModel;
import zalvenia.model.PodcastViewModel;
import zalvenia.model.RadioViewModel;
import zalvenia.model.SongViewModel;
import zalvenia.presenter.manager.ChannelFragmentManager;
import zalvenia.presenter.manager.ListManager;
import zalvenia.presenter.manager.PodcastListManager;
import zalvenia.presenter.manager.TabActivityManager;
import zalvenia.view.custom.ItemAd;
import zalvenia.view.custom.ItemChannelList;
import zalvenia.view.custom.ItemNewsList;
import zalvenia.view.custom.ItemPodcast;
import zalvenia.view.custom.ItemPodcastGroup;
import zalvenia.view.custom.RdsItem;
import zalvenia.view.custom.holder.CustomItemHolder;
import zalvenia.view.fragment.ListViewFragment;

public class PaginationAdapter extends RecyclerView.Adapter<CustomItemHolder> implements PodcastListManager {

    /**
     * Zero-based row index of the advertisement in podcast group mode. With fewer models than
     * this, there is no ad row.
     */
    public static final int RECTANGLE_AD_POSITION = 3;
    Context context;
    TabActivityManager tabActivityManager;
    private ListViewFragment.ListFragmentType listFragmentType = null;
    protected ListManager manager;
    private ArrayList<BaseViewModel> list = new ArrayList<>();
    /**
     * Holders of bound podcast items, indexed by position; goToNext uses them to reach the
     * following item's view.
     */
    private ArrayList<CustomItemHolder> podcastItemsList = new ArrayList<>();
    private ChannelFragmentManager channelFragmentManager;
    private PodcastGroupViewModel podcastGroupViewModel;

    /**
     * Song mode: listFragmentType stays null, so every row is an RdsItem built with this context.
     */
    public PaginationAdapter(Context context) {
        this.context = context;
    }

    /**
     * List mode for channels, news, podcast groups and podcast items. These paths read their
     * context and picture presenter from manager, so this constructor must be used for them.
     */
    public PaginationAdapter(ListViewFragment.ListFragmentType listFragmentType, ListManager manager) {
        this.listFragmentType = listFragmentType;
        this.manager = manager;
    }

    /**
     * Horizontal channel mode. Only that path reads channelFragmentManager, and manager stays null
     * here.
     */
    public PaginationAdapter(ListViewFragment.ListFragmentType listFragmentType, ChannelFragmentManager manager) {
        this.listFragmentType = listFragmentType;
        this.channelFragmentManager = manager;
    }

    private void setList(ArrayList<BaseViewModel> list) {
        this.list = list;
    }

    public void setTabActivityManager(TabActivityManager tabActivityManager) {
        this.tabActivityManager = tabActivityManager;
    }

    public void setPodcastGroupViewModel(PodcastGroupViewModel podcastGroupViewModel) {
        this.podcastGroupViewModel = podcastGroupViewModel;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        if (listFragmentType != null) {
            switch (listFragmentType) {
                case podcast:
                    // One extra row for the ad, but only when there is enough data to reach the ad
                    // slot; a shorter list shows no ad. Example: 5 groups give 6 rows.
                    int size = list.size();
                    return size >= RECTANGLE_AD_POSITION ? size + 1 : size;
                default:
                    return list.size();
            }
        }
        return list.size();
    }

    /**
     * Every position is its own view type, so onCreateViewHolder receives the row index as
     * viewType and can tell the ad slot apart from the group rows.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public CustomItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (listFragmentType != null) {
            switch (listFragmentType) {
                case channels:
                    return new CustomItemHolder(new ItemChannelList(manager.getContext()), listFragmentType);
                case horizontalChannels:
                    return new CustomItemHolder(new ItemChannelList(channelFragmentManager.getContext()), listFragmentType);
                case news:
                    return new CustomItemHolder(new ItemNewsList(manager.getContext()), listFragmentType);
                case podcast:
                    // viewType equals the position here, so row 3 gets the ad view and every other
                    // row gets a podcast group view.
                    if (viewType != RECTANGLE_AD_POSITION) {
                        return new CustomItemHolder(new ItemPodcastGroup(manager.getContext()), listFragmentType);
                    } else {
                        return new CustomItemHolder(new ItemAd(manager.getContext()), listFragmentType);
                    }
                case podcastItems:
                    return new CustomItemHolder(new ItemPodcast(manager.getContext()), listFragmentType);
            }
            // A type with no case above yields no holder.
            return null;
        } else {
            return new CustomItemHolder(new RdsItem(context), null);
        }
    }

    @Override
    public void onBindViewHolder(CustomItemHolder holder, int position) {
        // The type is read from the holder, not from the field, so binding follows what the view
        // was created as.
        final ListViewFragment.ListFragmentType listFragmentType = holder.getListFragmentType();

        if (listFragmentType != null) {
            switch (listFragmentType) {
                case channels:
                case horizontalChannels: {
                    if (listFragmentType.equals(ListViewFragment.ListFragmentType.horizontalChannels)) {
                        ((ItemChannelList) holder.getCustomView()).setPosition(position);
                        ((ItemChannelList) holder.getCustomView()).setLastPosition(list.size() - 1);
                        ((ItemChannelList) holder.getCustomView()).setListFragmentType(ListViewFragment.ListFragmentType.horizontalChannels);
                        ((ItemChannelList) holder.getCustomView()).setChannelFragmentManager(channelFragmentManager);
                        ((ItemChannelList) holder.getCustomView()).setPicturePresenter(channelFragmentManager.getPicturePresenter());
                    } else {
                        ((ItemChannelList) holder.getCustomView()).setListManager(manager);
                        ((ItemChannelList) holder.getCustomView()).setListFragmentType(ListViewFragment.ListFragmentType.channels);
                        ((ItemChannelList) holder.getCustomView()).setPicturePresenter(manager.getPicturePresenter());
                    }
                    ((ItemChannelList) holder.getCustomView()).setRadioViewModel((RadioViewModel) list.get(position));
                    break;
                }
                case news: {
                    ((ItemNewsList) holder.getCustomView()).setListManager(manager);
                    ((ItemNewsList) holder.getCustomView()).setPicturePresenter(manager.getPicturePresenter());
                    ((ItemNewsList) holder.getCustomView()).setNewsViewModel((NewsViewModel) list.get(position));
                    break;
                }
                case podcast: {
                    // The ad row gets no manager and no model; the group rows around it receive
                    // both.
                    if (position != RECTANGLE_AD_POSITION) {
                        ((ItemPodcastGroup) holder.getCustomView()).setListManager(manager);
                        ((ItemPodcastGroup) holder.getCustomView()).setPicturePresenter(manager.getPicturePresenter());
                    }
                    // Rows after the ad map back one slot in the model list. With the ad at 3, row
                    // 5 shows list item 4 and row 3 shows none.
                    if (position < RECTANGLE_AD_POSITION) {
                        ((ItemPodcastGroup) holder.getCustomView()).setPodcastGroupViewModel(((PodcastGroupViewModel) list.get(position)));
                    } else if (position > RECTANGLE_AD_POSITION) {
                        ((ItemPodcastGroup) holder.getCustomView()).setPodcastGroupViewModel(((PodcastGroupViewModel) list.get(position - 1)));
                    }
                    break;
                }
                case podcastItems: {
                    ((ItemPodcast) holder.getCustomView()).setPodcastListManager(this);
                    ((ItemPodcast) holder.getCustomView()).setTabActivityManager(tabActivityManager);
                    ((ItemPodcast) holder.getCustomView()).setPodcastViewModel(podcastGroupViewModel, (PodcastViewModel) list.get(position), position);
                    addOrUpdatePodactItem(holder, position);
                    break;
                }
            }
        } else {
            ((RdsItem) holder.getCustomView()).setSongViewModel((SongViewModel) list.get(position));
        }
    }

    /**
     * Empties the held list, then adopts the caller's list by reference and redraws every row.
     */
    public void refreshList(ArrayList<BaseViewModel> list) {
        this.list.clear();
        setList(list);
        notifyDataSetChanged();
    }

    @Override
    public void goToNext(int position) {
        // Moves to the following row: position 2 starts the stream of the holder stored at index
        // 3. After the last item the lookup fails and only a log line is written.
        position++;
        try {
            ((ItemPodcast) podcastItemsList.get(position).getCustomView()).manageStream();
        } catch (IndexOutOfBoundsException e) {
            Log.e("::ZalveNia::", "IndexOutOfBoundsException in podcastList.");
        }
    }

    /**
     * Replaces the holder stored at position, or appends when the list is still shorter. An
     * appended holder lands at index size, which equals position only when rows are first bound in
     * order 0, 1, 2 and so on.
     */
    private void addOrUpdatePodactItem(CustomItemHolder holder, int position) {
        try {
            podcastItemsList.set(position, holder);
        } catch (IndexOutOfBoundsException e) {
            podcastItemsList.add(holder);
        }
    }
}
