/*
 * Shows one scrollable list of radio channels, news, podcast groups or podcast items, chosen by a
 * ListFragmentType set through a factory method. onCreateView restores the saved setup, injects
 * the presenters from the host TabActivity's component and binds the views. It then calls
 * manageView, which picks a layout manager, attaches a PaginationAdapter and starts the first
 * load. Presenters answer through the ListManager callbacks onFetchListSuccess and onError, which
 * fill the adapter and hide the loading indicators. Pull-to-refresh, and for news lists every
 * resume, load again with forceFetch set.
 */
package zalvenia.view.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import javax.inject.Inject;

import myPack.pack.R;

import zalvenia.gemius.GemiusAudienceManager;
import zalvenia.injector.component.perFragmentController.FragmentControllerComponent;
import zalvenia.injector.module.perFragmentController.FragControllerModule;
import zalvenia.model.BaseViewModel;
import zalvenia.model.NewsViewModel;
import zalvenia.model.PodcastGroupViewModel;
import zalvenia.model.RadioViewModel;
import zalvenia.presenter.ListPresenter;
import zalvenia.presenter.PicturePresenter;
import zalvenia.presenter.googleAnalitics.GoogleAnalyticsPresenter;
import zalvenia.presenter.manager.ListManager;
import zalvenia.presenter.manager.TabActivityManager;
import zalvenia.utils.Utils;
import zalvenia.view.activity.BaseActivity;
import zalvenia.view.activity.TabActivity;
import zalvenia.view.adapter.PaginationAdapter;

public class ListViewFragment extends BaseFragment implements ListManager {
    /**
     * Bundle keys under which onSaveInstanceState stores the setup fields that onCreateView reads
     * back.
     */
    public static final String NEWS_TYPE_KEY = "newsTypeKey";
    public static final String LIST_TYPE_KEY = "listTypeKey";
    public static final String PODCAST_ITEMS_URL_KEY = "podcastItemsUrlKey";
    public static final String PODCAST_GROUP_KEY = "podcastGroupKey";
    /**
     * Column count of the grid used only for the channels list.
     */
    private static final int LIST_COLUMN_NUMBER = 3;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.progress_list_fetch)
    ProgressBar progressBar;
    @BindView(R.id.swipe_refresh_list)
    SwipeRefreshLayout swipeRefreshList;

    PodcastGroupViewModel podcastGroupViewModel;
    @Inject
    ListPresenter listPresenter;
    @Inject
    PicturePresenter picturePresenter;

    PaginationAdapter paginationAdapter;

    FragmentControllerComponent fragmentControllerComponent;
    ListManager listManager;
    String podcastItemsUrl;

    View listFragmentView;
    /**
     * Replaced in initList on every view creation: a grid for channels, a vertical list otherwise.
     */
    RecyclerView.LayoutManager layoutManager = null;
    /**
     * Must be set before onCreateView, by a factory or from saved state, because manageView,
     * onPause and the switches all dereference it.
     */
    private ListFragmentType listFragmentType;
    private NewsType newsType;

    /**
     * Used to open sub-fragments and reach the player. getNewsListInstance leaves it unset, and
     * news lists never touch it in their click or pause paths.
     */
    TabActivityManager tabActivityManager;

    /**
     * Factory instances are set up through setters, not arguments. newsType, listFragmentType,
     * podcastItemsUrl and podcastGroupViewModel survive state saving, and a recreated fragment
     * takes tabActivityManager from its host activity.
     */
    public static ListViewFragment getInstance(ListFragmentType listType, TabActivityManager tabActivityManager) {
        ListViewFragment listViewFragment = new ListViewFragment();
        listViewFragment.setListFragmentType(listType);
        listViewFragment.setTabActivityManager(tabActivityManager);
        return listViewFragment;
    }

    /**
     * Builds a news list for one NewsType, which getListData forwards to the list presenter.
     */
    public static ListViewFragment getNewsListInstance(NewsType newsType) {
        ListViewFragment listViewFragment = new ListViewFragment();
        listViewFragment.setListFragmentType(ListFragmentType.news);
        listViewFragment.setNewsType(newsType);
        return listViewFragment;
    }

    /**
     * Builds the list of one podcast group's items, loaded from url. The url is upgraded to https
     * before the request.
     */
    public static ListViewFragment getPodcastInstance(PodcastGroupViewModel podcastGroupViewModel, String url, TabActivityManager tabActivityManager) {
        ListViewFragment listViewFragment = new ListViewFragment();
        listViewFragment.setListFragmentType(ListFragmentType.podcastItems);
        listViewFragment.setPodcastGroupViewModel(podcastGroupViewModel);
        listViewFragment.setPodcastItemsUrl(url);
        listViewFragment.setTabActivityManager(tabActivityManager);
        return listViewFragment;
    }

    public void setListFragmentType(ListFragmentType listFragmentType) {
        this.listFragmentType = listFragmentType;
    }

    public void setTabActivityManager(TabActivityManager tabActivityManager) {
        this.tabActivityManager = tabActivityManager;
    }

    public void setPodcastGroupViewModel(PodcastGroupViewModel podcastGroupViewModel) {
        this.podcastGroupViewModel = podcastGroupViewModel;
    }

    public void setNewsType(NewsType newsType) {
        this.newsType = newsType;
    }

    public void setPodcastItemsUrl(String podcastItemsUrl) {
        this.podcastItemsUrl = podcastItemsUrl;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listFragmentView = inflater.inflate(R.layout.fragment_list, container, false);
        // State restored here overrides whatever the setters put in place, since a recreated
        // fragment gets its fields only from this bundle.
        if (savedInstanceState != null) {
            newsType = (NewsType) savedInstanceState.getSerializable(NEWS_TYPE_KEY);
            listFragmentType = (ListFragmentType) savedInstanceState.getSerializable(LIST_TYPE_KEY);
            podcastItemsUrl = savedInstanceState.getString(PODCAST_ITEMS_URL_KEY);
            podcastGroupViewModel = savedInstanceState.getParcelable(PODCAST_GROUP_KEY);
            // After recreation the manager must come from the host, so the host activity has to
            // implement TabActivityManager or this cast throws.
            tabActivityManager = (TabActivityManager) getActivity();
        }
        listManager = this;
        // Injection must precede manageView because the first load uses listPresenter. Binding
        // must precede it because initList and initAdapter touch the RecyclerView.
        setupFragmentComponent();
        ButterKnife.bind(this, listFragmentView);
        manageView();
        return listFragmentView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The enums are stored only when set. The string and parcelable below may be null, and
        // Bundle keeps null for them.
        if (newsType != null) {
            outState.putSerializable(NEWS_TYPE_KEY, newsType);
        }
        if (listFragmentType != null) {
            outState.putSerializable(LIST_TYPE_KEY, listFragmentType);
        }
        outState.putString(PODCAST_ITEMS_URL_KEY, podcastItemsUrl);
        outState.putParcelable(PODCAST_GROUP_KEY, podcastGroupViewModel);
    }

    @Override
    protected void manageView() {
        initList(listFragmentType);
        initAdapter();
        initSwipeRefreshLayout();
        // Only the channels and podcast lists report a screen view to the audience and analytics
        // trackers, using the enum name as the screen name. News and podcast item lists report
        // nothing here.
        if (listFragmentType.equals(ListFragmentType.channels)) {
            GemiusAudienceManager.sentPageViewEvent(getActivity(), ListFragmentType.channels.toString());
            GoogleAnalyticsPresenter.trackScreenView(ListFragmentType.channels.toString(), getActivity());
        } else if (listFragmentType.equals(ListFragmentType.podcast)) {
            GemiusAudienceManager.sentPageViewEvent(getActivity(), ListFragmentType.podcast.toString());
            GoogleAnalyticsPresenter.trackScreenView(ListFragmentType.podcast.toString(), getActivity());
        }
    }

    private void initSwipeRefreshLayout() {
        swipeRefreshList.setColorSchemeResources(R.color.colorPrimary,
                R.color.colorPrimaryDark,
                R.color.colorAccent);
        // A swipe forces a fresh fetch. The spinner is stopped by onFetchListSuccess or onError
        // when the presenter answers.
        swipeRefreshList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshList.setRefreshing(true);
                getListData(true);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // News lists fetch again on every resume with forceFetch set, while other types keep what
        // they already show.
        if (listFragmentType != null && listFragmentType.equals(ListFragmentType.news)) {
            getListData(true);
        }
    }

    @Override
    public void onPause() {
        // Leaving a podcast item list cancels the player's podcast work.
        if (listFragmentType.equals(ListFragmentType.podcastItems)) {
            tabActivityManager.getPlayer().cancelPodcastManager();
        }
        super.onPause();
    }

    @Override
    protected void setupFragmentComponent() {
        // The host must be a TabActivity. Its activity component is extended with a fragment
        // module, and inject fills listPresenter and picturePresenter.
        fragmentControllerComponent = ((TabActivity) getActivity()).getActivityControllerComponent()
                .plus(new FragControllerModule());
        fragmentControllerComponent.inject(this);
    }

    @Override
    public void onItemClick(BaseViewModel itemViewModel) {
        // The casts assume the adapter hands over the view model type matching the list:
        // RadioViewModel for channels, PodcastGroupViewModel for podcast, NewsViewModel for news.
        // Clicks in podcastItems and horizontalChannels lists fall through without action.
        switch (listFragmentType) {
            case channels:
                tabActivityManager.setSubFragment(itemViewModel);
                GoogleAnalyticsPresenter.trackEvent(GoogleAnalyticsPresenter.CHANNELS_CATEGORY,
                        GoogleAnalyticsPresenter.CHANNELS_CLICK,
                        ((RadioViewModel) itemViewModel).getName());
                break;
            case podcast:
                // Below API 20 a podcast group is not opened; a toast is shown instead and no
                // analytics event is sent.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT_WATCH) {
                    ((BaseActivity) getActivity()).showToastMessage("Opcja chwilowo niedostępna dla systemu Android w wersji 4.");
                } else {
                    tabActivityManager.setSubFragment(itemViewModel);
                    GoogleAnalyticsPresenter.trackEvent(GoogleAnalyticsPresenter.PODCAST_CATEGORY,
                            GoogleAnalyticsPresenter.PODCAST_GROUP_CLICK,
                            ((PodcastGroupViewModel) itemViewModel).getPodcastTitle());
                }
                break;
            case news:
                // News items open their article url in a web view rather than in a sub-fragment.
                Utils.showPageInWebView(getActivity(), ((NewsViewModel) itemViewModel).getNewsUrl());
                GoogleAnalyticsPresenter.trackEvent(GoogleAnalyticsPresenter.NEWS_CATEGORY,
                        GoogleAnalyticsPresenter.NEWS_CLICK,
                        ((NewsViewModel) itemViewModel).getNewsTitle());
                break;
        }
    }

    @Override
    public void onFetchListSuccess(ArrayList<BaseViewModel> listItems) {
        // Serves both the first load and refreshes: the adapter receives the whole list, and both
        // loading indicators are cleared whatever the list size.
        paginationAdapter.refreshList(listItems);
        swipeRefreshList.setRefreshing(false);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public PicturePresenter getPicturePresenter() {
        // Exposes the injected presenter through ListManager, so it is null until
        // setupFragmentComponent has run.
        return picturePresenter;
    }

    private void initList(ListFragmentType listFragmentType) {
        if (listFragmentType.equals(ListFragmentType.channels)) {
            // Channels show as a three-column grid on a white background. Every other type,
            // including podcastItems, uses a single vertical column.
            layoutManager = new GridLayoutManager(getContext(), LIST_COLUMN_NUMBER);
            list.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
        } else {
            layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        }
        list.setLayoutManager(layoutManager);
        list.setItemAnimator(new DefaultItemAnimator());
    }

    private void initAdapter() {
        // The adapter is rebuilt per view with this fragment as its ListManager. The podcast group
        // and tab manager are passed on only when present.
        paginationAdapter = new PaginationAdapter(listFragmentType, this);
        if (podcastGroupViewModel != null) {
            paginationAdapter.setPodcastGroupViewModel(podcastGroupViewModel);
        }
        if (tabActivityManager != null) {
            paginationAdapter.setTabActivityManager(tabActivityManager);
        }
        list.setAdapter(paginationAdapter);
        // Every type except horizontalChannels triggers an initial unforced load. A
        // horizontalChannels list gets an adapter but has no branch here or in getListData.
        switch (listFragmentType) {
            case channels:
            case podcast:
            case news:
            case podcastItems:
                getListData(false);
                break;
        }
    }

    /**
     * forceFetch matters only for channels. True asks the channel presenter to load again and
     * report back to this fragment. False reuses the list the presenter already holds and feeds it
     * straight to onFetchListSuccess. Other types always request from listPresenter, which answers
     * through the ListManager callbacks.
     */
    private void getListData(boolean forceFetch) {
        switch (listFragmentType) {
            case channels:
                if (forceFetch) {
                    ((TabActivity) getActivity()).getChannelPresenter().initRadioChannels(this);
                } else {
                    onFetchListSuccess(((TabActivity) getActivity()).getChannelPresenter().getZetChannelsList());
                }
                break;
            case podcast:
                listPresenter.getPodcastGroup(this);
                break;
            case news:
                // Each branch passes its own constant, so the effect equals getNews(newsType,
                // this) for every listed value.
                switch (newsType) {
                    case informationNews:
                        listPresenter.getNews(NewsType.informationNews, this);
                        break;
                    case sportNews:
                        listPresenter.getNews(NewsType.sportNews, this);
                        break;
                    case travelNews:
                        listPresenter.getNews(NewsType.travelNews, this);
                        break;
                    case entertainmentNews:
                        listPresenter.getNews(NewsType.entertainmentNews, this);
                        break;
                    case businessNews:
                        listPresenter.getNews(NewsType.businessNews, this);
                        break;
                    case healthNews:
                        listPresenter.getNews(NewsType.healthNews, this);
                        break;
                    case whatWhereHowNews:
                        listPresenter.getNews(NewsType.whatWhereHowNews, this);
                        break;
                    case moviesNews:
                        listPresenter.getNews(NewsType.moviesNews, this);
                        break;
                    case tvSeriesNews:
                        listPresenter.getNews(NewsType.tvSeriesNews, this);
                        break;
                    case musicNews:
                        listPresenter.getNews(NewsType.musicNews, this);
                        break;
                    case radioNews:
                        listPresenter.getNews(NewsType.radioNews, this);
                        break;
                }
                break;
            case podcastItems:
                // podcastItemsUrl comes from getPodcastInstance or from the saved bundle.
                listPresenter.getPodcastList(parseHttpToHttps(podcastItemsUrl), this);
                break;
        }
    }

    private String parseHttpToHttps(String url) {
        try {
            if (new URL(url).getProtocol().equals("http")) {
                url = url.replaceFirst("http", "https");
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return url;
    }

    @Override
    public void onError(String failMessage) {
        progressBar.setVisibility(View.GONE);
        swipeRefreshList.setRefreshing(false);
        // getActivity is null once the fragment is detached, so a late error only clears the
        // indicators and shows no toast.
        TabActivity tabActivity = ((TabActivity) getActivity());
        if (tabActivity != null) {
            tabActivity.showToastMessage(failMessage);
        }
    }

    /**
     * horizontalChannels appears in no load or click branch of this class.
     */
    public enum ListFragmentType {
        channels,
        news,
        podcast,
        podcastItems,
        horizontalChannels
    }

    /**
     * Each constant is forwarded unchanged to ListPresenter.getNews, so getListData does not rely
     * on this declaration order.
     */
    public enum NewsType {
        informationNews,
        sportNews,
        musicNews,
        radioNews,
        travelNews,
        entertainmentNews,
        businessNews,
        healthNews,
        whatWhereHowNews,
        tvSeriesNews,
        moviesNews
    }
}
