/*
 * Shows one radio channel: its picture and name, a play/pause control that mirrors the shared
 * player, the song on air and the upcoming songs from a repeating RDS loop, and a horizontal list
 * of channels. getInstance sets the radio model and tab manager before onCreateView, which injects
 * the presenters, binds the views and fills them through manageView and initViewData. The player
 * reports through the onChannel callbacks, the RDS presenter delivers onRdsData, and onChosenRadio
 * reloads everything for another channel. onResume registers with the player and restarts the RDS
 * loop; onPause suspends the loop and unregisters.
 */
package zalvenia.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

import javax.inject.Inject;

import myPack.pack.R;

import zalvenia.gemius.GemiusAudienceManager;
import zalvenia.injector.component.perFragmentController.FragmentControllerComponent;
import zalvenia.injector.module.perFragmentController.FragControllerModule;
import zalvenia.model.BaseViewModel;
import zalvenia.model.RadioViewModel;
import zalvenia.model.SongViewModel;
import zalvenia.presenter.PicturePresenter;
import zalvenia.presenter.RdsPresenter;
import zalvenia.presenter.StylePresenter;
import zalvenia.presenter.googleAnalitics.GoogleAnalyticsPresenter;
import zalvenia.presenter.manager.ChannelFragmentManager;
import zalvenia.presenter.manager.RdsManager;
import zalvenia.presenter.manager.TabActivityManager;
import zalvenia.presenter.player.Player;
import zalvenia.view.activity.BaseActivity;
import zalvenia.view.activity.TabActivity;
import zalvenia.view.adapter.PaginationAdapter;
import zalvenia.view.custom.BottomPlayer;
import zalvenia.view.custom.ChannelDivider;
import zalvenia.view.custom.RdsItem;

public class ChannelFragment extends BaseFragment implements ChannelFragmentManager, RdsManager {

    /**
     * Sent as both the page-view event name and the analytics screen name in onResume.
     */
    public static final String GEMIUS_VIEW_TAG = "channelView";
    /**
     * Index of the song on air in each RDS list; onRdsData reads this entry and removes it before
     * showing the rest as upcoming songs.
     */
    public static final int CURRENT_RDS_SONG_LIST_POSITION = 0;
    /**
     * Built in setupFragmentComponent. The presenters below are null until its inject call runs.
     */
    FragmentControllerComponent fragmentControllerComponent;
    @BindView(R.id.channel_image)
    ImageView channelImage;
    @BindView(R.id.channel_name)
    TextView channelName;
    @BindView(R.id.ctrl_btn)
    ImageView ctrlBtn;
    @BindView(R.id.progress_channel_frag)
    ProgressBar progressBar;
    @BindView(R.id.rds_artist)
    TextView rdsArtist;
    @BindView(R.id.rds_header)
    TextView rdsHeader;
    @BindView(R.id.rds_title)
    TextView rdsTitle;
    @BindView(R.id.rds_divider)
    ChannelDivider rdsDivider;
    @BindView(R.id.list_divider)
    ChannelDivider listDivider;
    @BindView(R.id.rds_items)
    LinearLayout rdsItems;
    @BindView(R.id.horizontal_list_container)
    RecyclerView horizontalListContainer;
    /**
     * Root view inflated in onCreateView; ButterKnife binds the view fields above from it.
     */
    View thisLayout;
    @Inject
    PicturePresenter picturePresenter;
    @Inject
    RdsPresenter rdsPresenter;
    /**
     * Set only through getInstance or its setter. When null, initViewData, onResume and onPause
     * skip their work, and the control button shows an error toast.
     */
    TabActivityManager tabActivityManager;
    /**
     * Channel currently shown; onChosenRadio replaces it through initViewData.
     */
    RadioViewModel radioViewModel;
    RecyclerView.LayoutManager layoutManager;
    PaginationAdapter paginationAdapter;

    /**
     * Both values are kept as plain fields, so they must be set here, before the fragment's view
     * is created.
     */
    public static ChannelFragment getInstance(RadioViewModel radioModel, TabActivityManager tabActivityManager) {
        ChannelFragment channelFragment = new ChannelFragment();
        channelFragment.setRadioViewModel(radioModel);
        channelFragment.setTabActivityManager(tabActivityManager);
        return channelFragment;
    }

    public void setRadioViewModel(RadioViewModel radioViewModel) {
        this.radioViewModel = radioViewModel;
    }

    public void setTabActivityManager(TabActivityManager tabActivityManager) {
        this.tabActivityManager = tabActivityManager;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host adds the returned view to the container
        // itself.
        thisLayout = inflater.inflate(R.layout.fragment_channel, container, false);
        // Injection runs before binding and manageView, because initViewData, reached from
        // manageView, uses picturePresenter and rdsPresenter.
        setupFragmentComponent();
        ButterKnife.bind(this, thisLayout);
        manageView();
        return thisLayout;
    }

    @Override
    protected void manageView() {
        // The spinner stays hidden until the player reports buffering for this channel.
        progressBar.setVisibility(View.INVISIBLE);
        StylePresenter.setFiraSansRegularFont(channelName, getActivity());
        StylePresenter.setFiraSansRegularFont(rdsHeader, getActivity());
        StylePresenter.setFiraSansRegularFont(rdsArtist, getActivity());
        StylePresenter.setFiraSansRegularFont(rdsTitle, getActivity());
        rdsDivider.setDividerLabel(getActivity().getResources().getString(R.string.next_intro));
        listDivider.setDividerLabel(getActivity().getResources().getString(R.string.see_other));
        // The layout manager and adapter must exist before initViewData, because setHorizontalList
        // refreshes paginationAdapter.
        initList();
        initAdapter();
        initViewData(radioViewModel);
    }

    private void initViewData(RadioViewModel radioViewModel) {

        // Storing the argument first lets onChosenRadio switch channels. setHorizontalList and the
        // later player checks read the field, not the parameter.
        this.radioViewModel = radioViewModel;

        if (tabActivityManager != null) {

            tabActivityManager.setToolbarTitle(radioViewModel.getName());
            tabActivityManager.setToolbarBackIcon();

            initPicture(radioViewModel);

            channelName.setText(radioViewModel.getName());

            // Suspend, clear and then restart with this channel's RDS source. The "---"
            // placeholders stay on screen from the switch until the first onRdsData for the new
            // channel arrives.
            rdsPresenter.suspendRdsLoop();
            clearRdsData();
            setHorizontalList();
            rdsPresenter.initRdsLoop(this, radioViewModel.getRds(), RdsPresenter.RdsType.channelRds);
        }
    }

    private void setHorizontalList() {
        // The tab manager picks the list for the current radioViewModel, and refreshList hands it
        // to the adapter.
        paginationAdapter.refreshList(tabActivityManager.getHorizontalList(radioViewModel));
    }

    @Override
    public void onResume() {
        super.onResume();

        if (tabActivityManager != null) {

            // Registers this fragment so the player's channel callbacks reach it. onPause cancels
            // the registration.
            tabActivityManager.getPlayer().setChannelFragmentManager(this);
            // Brings the control in line with the player, whose state may have changed while this
            // fragment was paused.
            managePlayer();

            GemiusAudienceManager.sentPageViewEvent(getActivity(), GEMIUS_VIEW_TAG);
            GoogleAnalyticsPresenter.trackScreenView(GEMIUS_VIEW_TAG, getActivity());

            tabActivityManager.setBottomPlayer(radioViewModel, BottomPlayer.ActiveState.onOpen);

            // onPause suspends the loop, so every resume starts it again. Suspending first also
            // covers the first resume after onCreateView, which already started a loop.
            rdsPresenter.suspendRdsLoop();
            rdsPresenter.initRdsLoop(this, radioViewModel.getRds(), RdsPresenter.RdsType.channelRds);
        }
    }

    /**
     * True only when the player holds a radio model whose name equals this channel's name.
     * Channels are matched by name, not by object. A player with no model gives false.
     */
    private boolean isChosenChannelPlaying() {

        return tabActivityManager.getPlayer().getPlayerRadioModel() != null && tabActivityManager.getPlayer()
                .getPlayerRadioModel().getName().equals(radioViewModel.getName());
    }

    /**
     * Maps the player onto the control. For the channel type with this channel selected, stopped,
     * playing and buffering are copied. A different channel or a podcast shows the play icon.
     * Undefined leaves the control unchanged. Paused has no case, so the control keeps its
     * previous look.
     */
    private void managePlayer() {

        switch (tabActivityManager.getPlayer().getType()) {
            case channel:

                if (isChosenChannelPlaying()) {

                    switch (tabActivityManager.getPlayer().getState()) {
                        case stopped:
                            setStoppedState();
                            break;
                        case playing:
                            setPlayingState();
                            break;
                        case buffering:
                            setBufferingState();
                            break;
                    }
                } else {
                    setStoppedState();
                }

                break;
            case podcast:
                setStoppedState();
                break;
            case undefined:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // rdsPresenter is set only by injection in onCreateView, so it can be null here.
        if (rdsPresenter != null) {
            rdsPresenter.suspendRdsLoop();
        }

        if (tabActivityManager != null) {
            tabActivityManager.getPlayer().cancelChannelFragmentManager();
            tabActivityManager.hideToolbarBackIcon();
            // onClose tells the bottom player that this view is going away; onResume and
            // onChannelPlay pass onOpen.
            tabActivityManager.setBottomPlayer(radioViewModel, BottomPlayer.ActiveState.onClose);
        }
    }

    @Override
    protected void setupFragmentComponent() {
        // Assumes the host activity is a TabActivity and builds a fragment-level subcomponent from
        // that activity's component with plus.
        fragmentControllerComponent =
                ((TabActivity) getActivity()).getActivityControllerComponent().plus(new FragControllerModule());
        fragmentControllerComponent.inject(this);
    }

    private void initList() {
        horizontalListContainer.setNestedScrollingEnabled(true);
        // Horizontal and not reversed, so the first channel sits at the left edge.
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        horizontalListContainer.setLayoutManager(layoutManager);
        horizontalListContainer.setItemAnimator(new DefaultItemAnimator());
    }

    private void initAdapter() {
        // The adapter is created once per view; later channel switches reuse it through
        // refreshList.
        paginationAdapter = new PaginationAdapter(ListViewFragment.ListFragmentType.horizontalChannels, this);
        horizontalListContainer.setAdapter(paginationAdapter);
    }

    private void initPicture(RadioViewModel radioViewModel) {
        // Clearing before loading removes the previous channel's picture when onChosenRadio
        // switches channels.
        picturePresenter.clear(channelImage);
        picturePresenter.initPicture(radioViewModel.getImgUrlMobile(), channelImage);
    }

    @Override
    public void onChosenRadio(RadioViewModel radioViewModel) {

        // The view data is reloaded first, so radioViewModel already holds the new channel when
        // managePlayer compares it with the player's model.
        initViewData(radioViewModel);
        managePlayer();
        tabActivityManager.setBottomPlayer(radioViewModel, BottomPlayer.ActiveState.onOpen);
    }

    @Override
    public PicturePresenter getPicturePresenter() {
        return picturePresenter;
    }

    @Override
    public void onChannelBuffering() {
        // The player reports events for whatever it plays, so each callback acts only when the
        // playing channel is this one.
        if (isChosenChannelPlaying()) {
            setBufferingState();
        }
    }

    private void setBufferingState() {
        progressBar.setVisibility(View.VISIBLE);
        ctrlBtn.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onChannelPlay() {
        if (isChosenChannelPlaying()) {
            setPlayingState();
            // Reopens the bottom player with this channel, because playback may start after
            // onResume has already set it.
            tabActivityManager.setBottomPlayer(radioViewModel, BottomPlayer.ActiveState.onOpen);
        }
    }

    private void setPlayingState() {
        progressBar.setVisibility(View.INVISIBLE);
        ctrlBtn.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.pausa_btn_white));
        ctrlBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void onChannelPause() {
        if (isChosenChannelPlaying()) {
            setStoppedState();
        }
    }

    private void setStoppedState() {
        progressBar.setVisibility(View.INVISIBLE);
        ctrlBtn.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.play_kanal));
        ctrlBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Decides the button's action from the player type and state. Channel stopped: start this
     * channel. Channel playing: stop it if it is this channel; otherwise stop the other channel
     * and start this one. Channel paused: resume if it is this channel; otherwise start this one.
     * Podcast: stop, then start this channel. Undefined: start. A missing manager or player gives
     * the same toast in both branches.
     */
    @OnClick(R.id.ctrl_btn)
    public void manageCtrlBtn() {

        if (tabActivityManager != null) {
            if (tabActivityManager.getPlayer() != null) {
                switch (tabActivityManager.getPlayer().getType()) {
                    case channel:
                        switch (tabActivityManager.getPlayer().getState()) {
                            case stopped:
                                startStreamingChannel();
                                break;
                            case playing:
                                if (isChosenChannelPlaying()) {
                                    tabActivityManager.getPlayer().manageState(Player.State.stopped, false);
                                } else {
                                    tabActivityManager.getPlayer().manageState(Player.State.stopped, false);
                                    startStreamingChannel();
                                }
                                break;
                            case paused:
                                if (isChosenChannelPlaying()) {
                                    tabActivityManager.getPlayer().manageState(Player.State.playing, false);
                                } else {
                                    startStreamingChannel();
                                }
                                break;
                        }
                        break;
                    case podcast:
                        tabActivityManager.getPlayer().manageState(Player.State.stopped, false);
                        startStreamingChannel();
                        break;
                    case undefined:
                        startStreamingChannel();
                        break;
                }
            } else {
                ((BaseActivity) getActivity()).showToastMessage
                        ("Wystąpił błąd w działaniu. Wróć do poprzedniego ekranu i otwórz ten widok jeszcze raz.");
            }
        } else {
            ((BaseActivity) getActivity()).showToastMessage
                    ("Wystąpił błąd w działaniu. Wróć do poprzedniego ekranu i otwórz ten widok jeszcze raz.");
        }
    }

    /**
     * Loads this channel into the player, tagged as channelRds, and then asks it to play. Nothing
     * happens while radioViewModel is null.
     */
    private void startStreamingChannel() {
        if (radioViewModel != null) {
            tabActivityManager.getPlayer().initRadioViewModel(radioViewModel, RdsPresenter.RdsType.channelRds);
            tabActivityManager.getPlayer().manageState(Player.State.playing, false);
        }
    }

    @Override
    public void onRdsData(ArrayList<BaseViewModel> list) {

        if (list != null) {

            manageCurrentRdsSong((SongViewModel) list.get(CURRENT_RDS_SONG_LIST_POSITION));
            list.remove(CURRENT_RDS_SONG_LIST_POSITION);

            if (list.size() == 0) {
                rdsDivider.setVisibility(View.GONE);
            } else {
                rdsDivider.setVisibility(View.VISIBLE);
                manageNextRdsSongs(list);
            }
            if (!list.isEmpty()) {
                tabActivityManager.getPlayer().updateRdsInMediaSession(radioViewModel,
                        ((SongViewModel) list.get(0)) .getCurrentSet());
            }
        } else {
            rdsDivider.setVisibility(View.GONE);
        }
    }

    private void manageCurrentRdsSong(SongViewModel songViewModel) {
        rdsArtist.setText(songViewModel.getArtist());
        rdsTitle.setText(songViewModel.getTitle());
    }

    /**
     * Replaces the upcoming-song rows on each RDS update, so repeated updates do not append.
     */
    private void manageNextRdsSongs(ArrayList<BaseViewModel> list) {
        rdsItems.removeAllViews();
        for (BaseViewModel baseViewModel : list) {
            // Each upcoming song becomes its own RdsItem row styled as channelRds, in list order.
            RdsItem item = new RdsItem(getActivity());
            item.setSongViewModel((SongViewModel) baseViewModel);
            item.setType(RdsItem.Type.channelRds);
            rdsItems.addView(item);
        }
    }

    private void clearRdsData() {
        // Placeholders shown until the first RDS data for the current channel arrives.
        rdsArtist.setText("---");
        rdsTitle.setText("---");
        rdsItems.removeAllViews();
    }

    @Override
    public void onError(String msg) {

    }
}
