/*
 * Compact playback bar that shows the current title, a play or pause button, a buffering spinner
 * and an animated equalizer. On show it registers with the player held by the tab activity
 * manager, which then drives it through onBuffering, onPlay and onPause; on hide it unregisters. A
 * click on the button switches playback according to the stream type, after checking connectivity.
 * setTabActivityManager must be called before show, hide or a click, because these read the
 * manager without a null check.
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

import zalvenia.presenter.StylePresenter;
import zalvenia.presenter.manager.BottomPlayerManager;
import zalvenia.presenter.manager.TabActivityManager;
import zalvenia.presenter.player.Player;
import zalvenia.utils.Utils;
import zalvenia.view.activity.TabActivity;

public class BottomPlayer extends RelativeLayout implements CustomView, BottomPlayerManager {

/**
 * Twelve equalizer frames, handed in this order to the animation container together with
 * ANIMATION_INTERVAL.
 */
private static final int[] IMAGE_RESOURCES = new int[]{R.drawable.eq_1, R.drawable.eq_2, R.drawable.eq_3, R.drawable.eq_4, R.drawable.eq_5, R.drawable.eq_6, R.drawable.eq_7,
        R.drawable.eq_8, R.drawable.eq_9, R.drawable.eq_10, R.drawable.eq_11, R.drawable.eq_12};
private static final int ANIMATION_INTERVAL = 100;
Context context;
TabActivityManager tabActivityManager;
View view;
@BindView(R.id.bottom_player_content)
TextView content;
@BindView(R.id.bottom_player_header)
TextView header;
@BindView(R.id.ctrl_bottom_btn)
ImageView ctrlBottomBtn;
@BindView(R.id.bottom_progress_bar)
ProgressBar progressBar;
@BindView(R.id.equalizer)
ImageView equalizer;
/**
 * Mirrors the visibility set by show and hide, for isVisible().
 */
boolean isVisible = false;
FasterAnimationsContainer mFasterAnimationsContainer;

public BottomPlayer(Context context) {
    super(context);
    init(context);
}

public BottomPlayer(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
}

public BottomPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
}

public void setTabActivityManager(TabActivityManager tabActivityManager) {
    this.tabActivityManager = tabActivityManager;
}

@Override
public void onBuffering() {
    // The spinner takes the button's place while the stream loads; INVISIBLE keeps the button's
    // layout space.
    ctrlBottomBtn.setVisibility(INVISIBLE);
    progressBar.setVisibility(VISIBLE);
}

@Override
public void onPlay() {
    progressBar.setVisibility(INVISIBLE);
    ctrlBottomBtn.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.pauza));
    ctrlBottomBtn.setVisibility(VISIBLE);
    mFasterAnimationsContainer.start();
}

@Override
public void onPause() {
    progressBar.setVisibility(INVISIBLE);
    ctrlBottomBtn.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.shape_4_copy_13));
    ctrlBottomBtn.setVisibility(VISIBLE);
    mFasterAnimationsContainer.stop();
}

@Override
public void init(Context context) {
    this.context = context;
    // Inflation must come before manageView, because binding looks the views up inside this
    // inflated layout.
    view = LayoutInflater.from(context).inflate(R.layout.custom_bottom_player, this, true);
    manageView();
}

@Override
public void manageView() {
    ButterKnife.bind(this, view);
    StylePresenter.setSFRegularFont(header, context);
    StylePresenter.setSFRegularFont(content, context);
    // The equalizer animation is set up once per view here, then started and stopped by the state
    // callbacks.
    mFasterAnimationsContainer = FasterAnimationsContainer.getInstance(equalizer);
    mFasterAnimationsContainer.addAllFrames(IMAGE_RESOURCES, ANIMATION_INTERVAL);
}

private void show() {
    setVisibility(VISIBLE);
    isVisible = true;
    // Registers for player callbacks; manageState then syncs the button to the player's current
    // state at once instead of waiting for the next change.
    if (tabActivityManager.getPlayer() != null) {
        tabActivityManager.getPlayer().setBottomPlayerManager(this);
    }
    manageState();
}

public void show(String content) {
    updateContent(content);
    show();
}

public void updateContent(String content) {
    // content must not be null. The text is set only when the uppercased value differs, so
    // repeating the same title leaves the view untouched.
    String contentCapitals = content.toUpperCase();
    if (!this.content.getText().toString().equals(contentCapitals)) {
        this.content.setText(contentCapitals);
        this.content.setSelected(true);
    }
}

public void hide() {
    setVisibility(GONE);
    isVisible = false;
    mFasterAnimationsContainer.stop();
    // Detaches this bar from the player when one exists.
    if (tabActivityManager.getPlayer() != null) {
        tabActivityManager.getPlayer().cancelBottomPlayerManager();
    }
}

private void manageState() {
    if (tabActivityManager.getPlayer() != null) {
        switch (tabActivityManager.getPlayer().getState()) {
            // Paused and stopped share the play icon. Any other state leaves the views as they
            // are, and with no player nothing changes.
            case paused:
            case stopped:
                onPause();
                break;
            case playing:
                onPlay();
                break;
            case buffering:
                onBuffering();
                break;
            default:
                break;
        }
    }
}

@OnClick(R.id.ctrl_bottom_btn)
public void manageBottomPlayer() {
    // Channels toggle between playing and stopped, restarting the stream on play; podcasts toggle
    // between playing and paused. Any other state, such as buffering, ignores the click, and a
    // player must be present. When offline, a toast is shown through the context, which must be a
    // TabActivity.
    if (Utils.isOnline(context)) {
        switch (tabActivityManager.getPlayer().getType()) {
            case channel:
                switch (tabActivityManager.getPlayer().getState()) {
                    case playing:
                        tabActivityManager.getPlayer().manageState(Player.State.stopped, false);
                        break;
                    case stopped:
                        tabActivityManager.getPlayer().startStreaming();
                        break;
                }
                break;
            case podcast:
                switch (tabActivityManager.getPlayer().getState()) {
                    case playing:
                        tabActivityManager.getPlayer().manageState(Player.State.paused, false);
                        break;
                    case paused:
                        tabActivityManager.getPlayer().manageState(Player.State.playing, false);
                        break;
                }
                break;
        }
    } else {
        ((TabActivity) context).showToastMessage(context.getResources().getString(R.string.system_disconnected));
    }
}

public void stopEqualizer() {
    // Stops only a running animation, so it can be called at any time.
    if (mFasterAnimationsContainer.isRunning()) {
        mFasterAnimationsContainer.stop();
    }
}

public void startEqualizer() {
    // Null-safe. It starts the animation only when the player is playing, so a bar shown again
    // while paused keeps a still equalizer.
    if (tabActivityManager != null && tabActivityManager.getPlayer() != null) {
        if (tabActivityManager.getPlayer().getState().equals(Player.State.playing)) {
            mFasterAnimationsContainer.start();
        }
    }
}

public boolean isVisible() {
    return isVisible;
}

public enum ActiveState {
    onOpen,
    onClose
}
}
