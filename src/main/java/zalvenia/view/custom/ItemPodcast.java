/*
 * Shows one podcast episode row and keeps it in step with the one shared player. Call
 * setTabActivityManager before setPodcastViewModel, because initData reads the player through
 * tabActivityManager. initData redraws the row from the player's current state. When this row's
 * episode is the loaded one, it registers the row as the player's PodcastManager, so the player
 * calls back onBuffering, onPlaying, onPaused, onCompleted and onStopped. Taps on the control
 * button go to manageStream, which pauses, resumes or starts this episode. uiState records what
 * the row last displayed and gates which callbacks may change its views.
 */
package zalvenia.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import myPack.pack.R;

import zalvenia.model.PodcastGroupViewModel;
import zalvenia.model.PodcastViewModel;
import zalvenia.presenter.DateTimePresenter;
import zalvenia.presenter.StylePresenter;
import zalvenia.presenter.googleAnalitics.GoogleAnalyticsPresenter;
import zalvenia.presenter.manager.PodcastListManager;
import zalvenia.presenter.manager.PodcastManager;
import zalvenia.presenter.manager.TabActivityManager;
import zalvenia.presenter.player.Player;

public class ItemPodcast extends RelativeLayout implements CustomView, PodcastManager {

    /**
     * Row-local display state. Only play lets onBuffering and onPlaying change the views, and only
     * play lets onCompleted switch the icon.
     */
    public enum UIstate {
        play,completed, pause,stop
    }

    @BindView(R.id.podcast_ctr_btn)
    ImageView ctrlBtn;

    @BindView(R.id.podcast_seekbar)
    PodcastSeekBar podcastSeekBar;

    @BindView(R.id.podcast_item_divider)
    RelativeLayout itemDivider;

    @BindView(R.id.item_podcast_pub_date)
    TextView itemPodcastDate;

    @BindView(R.id.item_podcast_title)
    TextView itemPodcastTitle;

    @BindView(R.id.progress_podcast_item)
    ProgressBar progressPodcastItemBar;

    Context context;
    View view;
    PodcastViewModel podcastViewModel;
    PodcastGroupViewModel podcastGroupViewModel;
    TabActivityManager tabActivityManager;
    PodcastListManager podcastListManager;
    /**
     * Starts at stop, so a new row ignores buffering and unforced playing callbacks until initData
     * or a tap sets play.
     */
    UIstate uiState = UIstate.stop;
    boolean isSeekbarVisible = false;
    /**
     * Index of this row in its list, passed to goToNext when the episode finishes.
     */
    int listPosition;


    public ItemPodcast(Context context) {
        super(context);
        init(context);
    }

    public ItemPodcast(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ItemPodcast(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setPodcastListManager(PodcastListManager podcastListManager) {
        this.podcastListManager = podcastListManager;
    }

    public void setPodcastGroupViewModel(PodcastGroupViewModel podcastViewModel) {
        this.podcastGroupViewModel = podcastViewModel;
    }

    public void setTabActivityManager(TabActivityManager tabActivityManager) {
        this.tabActivityManager = tabActivityManager;
    }

    /**
     * The group model is stored inside initData rather than here, and initData needs
     * tabActivityManager to be set already.
     */
    public void setPodcastViewModel(PodcastGroupViewModel podcastGroupViewModel, PodcastViewModel podcastViewModel, int listPosition) {
        this.podcastViewModel = podcastViewModel;
        this.listPosition = listPosition;
        initData(podcastGroupViewModel);
    }

    @Override
    public void init(Context context) {
        this.context = context;
        // With attachToRoot true, the layout is added under this RelativeLayout and the row itself
        // is returned, so view is this row.
        view = LayoutInflater.from(context).inflate(R.layout.item_podcast, this, true);
        manageView();
    }

    @Override
    public void manageView() {
        // Must run before any bound field is used: it fills the @BindView fields and wires the
        // button to manageStream.
        ButterKnife.bind(this, view);
        progressPodcastItemBar.setVisibility(INVISIBLE);
        StylePresenter.setFiraSansRegularFont(itemPodcastDate, context);
        StylePresenter.setFiraSansRegularFont(itemPodcastTitle, context);
    }

    public void initData(PodcastGroupViewModel podcastGroupViewModel) {
        setPodcastGroupViewModel(podcastGroupViewModel);
        podcastSeekBar.setTabActivityManager(tabActivityManager);
        // A date that fails to format is only logged, and the date text keeps its previous value.
        try {
            itemPodcastDate.setText(DateTimePresenter.getPodcastPublicationDate(podcastViewModel.getPubDate()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        itemPodcastTitle.setText(podcastViewModel.getTitle());
        // Every bind starts with the seek bar hidden; only the branches for the loaded episode
        // show it again.
        hideSeekBar();
        // With no loaded episode, every row shows the play icon. For example, if the player is
        // paused on this row's episode, the row shows its seek bar, registers for callbacks and
        // shows the play icon, while other rows only show the play icon.
        if (tabActivityManager.getPlayer().getPlayerPodcastModel() != null) {
            switch (tabActivityManager.getPlayer().getState()) {
                case playing:

                    if (isChosenPodcastInit()) {
                        uiState = UIstate.play;
                        onPlaying(false);
                        // Only the matching row registers, so it alone receives later state
                        // callbacks.
                        tabActivityManager.getPlayer().setPodcastManager(this);
                    } else {
                        onPaused(false);
                    }
                    break;
                case paused:
                case completed:
                    uiState = UIstate.pause;
                    if (isChosenPodcastInit()) {
                        showSeekBar();
                        tabActivityManager.getPlayer().setPodcastManager(this);
                    }
                    onPaused(false);
                    break;
                // uiState becomes play before the check, so on the matching row onBuffering passes
                // its play guard and swaps the button for the spinner. A non-matching row is reset
                // by onPaused.
                case buffering:
                    uiState = UIstate.play;
                    if (isChosenPodcastInit()) {
                        tabActivityManager.getPlayer().setPodcastManager(this);
                        onBuffering();
                    } else {
                        onPaused(false);
                    }
                    break;
            }
        } else {
            onPaused(false);
        }
    }

    /**
     * Replaces the divider with the seek bar and attaches the bar to the player's ExoPlayer so it
     * can follow playback.
     */
    private void showSeekBar() {
        podcastSeekBar.setVisibility(VISIBLE);
        itemDivider.setVisibility(View.INVISIBLE);
        isSeekbarVisible = false;
        podcastSeekBar.initSeekBar(tabActivityManager.getPlayer().getExoPlayer());
    }

    /**
     * Does not stop the seek bar's progress loop; onStopped calls suspendProgressLoop itself
     * before hiding the bar.
     */
    private void hideSeekBar() {
        podcastSeekBar.setVisibility(GONE);
        itemDivider.setVisibility(View.VISIBLE);
        isSeekbarVisible = true;
    }

    /**
     * Decides first by player type, then by state. With nothing loaded (undefined), this episode
     * starts. A channel is stopped and replaced. For a podcast, tapping the playing episode pauses
     * it, tapping the paused one resumes it, and every other case stops the player and starts this
     * episode. For example, with episode A playing, a tap on B's row stops A, loads B with B's row
     * as receiver, and shows B's seek bar.
     */
    @OnClick(R.id.podcast_ctr_btn)
    public void manageStream() {
        switch (tabActivityManager.getPlayer().getType()) {
            case undefined:
                uiState = UIstate.play;
                startStreamingPodcast();
                showSeekBar();
                GoogleAnalyticsPresenter.trackEvent(GoogleAnalyticsPresenter.PODCAST_CATEGORY, GoogleAnalyticsPresenter.NEW_PODCAST_PLAY, podcastViewModel.getTitle());
                break;
            case podcast:
                switch (tabActivityManager.getPlayer().getState()) {
                    case playing:
                        if (isChosenPodcastInit()) {
                            uiState = UIstate.pause;
                            // The icon is not changed here, unlike in the resume branch below.
                            tabActivityManager.getPlayer().manageState(Player.State.paused,false);
                        } else {
                            // The running episode is stopped before this one is loaded.
                            tabActivityManager.getPlayer().manageState(Player.State.stopped,false);
                            uiState = UIstate.play;
                            startStreamingPodcast();
                            showSeekBar();
                            GoogleAnalyticsPresenter.trackEvent(GoogleAnalyticsPresenter.PODCAST_CATEGORY, GoogleAnalyticsPresenter.NEW_PODCAST_PLAY, podcastViewModel.getTitle());
                        }
                        break;
                    case paused:
                        uiState = UIstate.play;
                        if (isChosenPodcastInit()) {
                            tabActivityManager.getPlayer().manageState(Player.State.playing,false);
                            // Resuming sets the pause icon directly on this row.
                            ctrlBtn.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.pasua_red));
                            GoogleAnalyticsPresenter.trackEvent(GoogleAnalyticsPresenter.PODCAST_CATEGORY, GoogleAnalyticsPresenter.PAUSED_PODCAST_PLAY, podcastViewModel.getTitle());
                        } else {
                            tabActivityManager.getPlayer().manageState(Player.State.stopped,false);
                            startStreamingPodcast();
                            showSeekBar();
                        }
                        break;
                    // A finished episode always restarts from a stop, even when it is this row's
                    // own episode.
                    case completed:
                        tabActivityManager.getPlayer().manageState(Player.State.stopped,false);
                        uiState = UIstate.play;
                        startStreamingPodcast();
                        showSeekBar();
                        break;
                }
                break;
            case channel:
                uiState = UIstate.play;
                tabActivityManager.getPlayer().manageState(Player.State.stopped,false);
                startStreamingPodcast();
                showSeekBar();
                break;
        }
    }

    /**
     * Loads this episode into the player with this row as its callback receiver, and only then
     * asks for playing.
     */
    private void startStreamingPodcast() {
        tabActivityManager.getPlayer().initPodcastViewModel(podcastGroupViewModel, podcastViewModel, this);
        tabActivityManager.getPlayer().manageState(Player.State.playing,false);
    }

    /**
     * Episodes are matched by title alone, so two episodes with equal titles both count as loaded.
     * The player's model must be non-null; initData checks this before calling.
     */
    private boolean isChosenPodcastInit() {
        return tabActivityManager.getPlayer().getPlayerPodcastModel().getTitle().equals(podcastViewModel.getTitle());
    }

    @Override
    public void onBuffering() {
        // Rows not in play state keep their button, so a buffering callback cannot show a spinner
        // on a paused or stopped row.
        if (uiState.equals(UIstate.play)) {
            progressPodcastItemBar.setVisibility(VISIBLE);
            ctrlBtn.setVisibility(INVISIBLE);
        }
    }

    /**
     * force lets the caller override a pause or stop state; without it, such a row ignores the
     * call. When it applies, the row shows the pause icon and its seek bar and opens the bottom
     * player for this group.
     */
    @Override
    public void onPlaying(boolean force) {
        if (force) {
            uiState = UIstate.play;
        }
        if (uiState.equals(UIstate.play)) {
            progressPodcastItemBar.setVisibility(INVISIBLE);
            ctrlBtn.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.pasua_red));
            ctrlBtn.setVisibility(VISIBLE);
            showSeekBar();
            tabActivityManager.setBottomPlayer(podcastGroupViewModel, BottomPlayer.ActiveState.onOpen);
        }
    }

    /**
     * The icon changes only from play, but goToNext always runs, so the list moves on regardless;
     * setPodcastListManager must have been called.
     */
    @Override
    public void onCompleted() {
        if (uiState.equals(UIstate.play)) {
            uiState = UIstate.completed;
            progressPodcastItemBar.setVisibility(INVISIBLE);
            ctrlBtn.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.shape_4_copy_11));
            ctrlBtn.setVisibility(VISIBLE);
        }
        podcastListManager.goToNext(listPosition);
    }

    /**
     * uiState is set to pause unconditionally, so every call hides the spinner and shows the play
     * icon; seek bar visibility is left unchanged.
     */
    @Override
    public void onPaused(boolean force) {
        uiState = UIstate.pause;
        if (uiState.equals(UIstate.pause)) {
            progressPodcastItemBar.setVisibility(INVISIBLE);
            ctrlBtn.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.shape_4_copy_11));
            ctrlBtn.setVisibility(VISIBLE);
        }
    }

    /**
     * A full reset: the progress loop is suspended before the bar is hidden, and uiState returns
     * to stop so later unforced buffering or playing callbacks are ignored.
     */
    @Override
    public void onStopped() {
        uiState = UIstate.stop;
        podcastSeekBar.suspendProgressLoop();
        progressPodcastItemBar.setVisibility(INVISIBLE);
        ctrlBtn.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.shape_4_copy_11));
        ctrlBtn.setVisibility(VISIBLE);
        hideSeekBar();
    }

    @Override
    public void onViewRemoved(View view) {
        super.onViewRemoved(view);
    }

}
