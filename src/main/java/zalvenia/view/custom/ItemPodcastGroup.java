/*
 * Shows one podcast group row with two texts and an icon, and reports taps on its clickable area
 * to a ListManager. Call setPicturePresenter before setPodcastGroupViewModel: setting the model
 * runs initData immediately, and initData loads the icon through the presenter.
 */
package zalvenia.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import myPack.pack.R;

import zalvenia.model.PodcastGroupViewModel;
import zalvenia.presenter.PicturePresenter;
import zalvenia.presenter.StylePresenter;
import zalvenia.presenter.manager.ListManager;

public class ItemPodcastGroup extends RelativeLayout implements CustomView {

    @BindView(R.id.podcast_content)
    LinearLayout podcastContent;

    @BindView(R.id.podcast_character)
    TextView podcastCharacter;

    @BindView(R.id.podcast_title)
    TextView podcastTitle;

    @BindView(R.id.arrow_podcast)
    ImageView arrowPodcast;

    @BindView(R.id.podcast_image)
    ImageView podcastImage;

    @BindView(R.id.podcast_clickable_area)
    FrameLayout clickableArea;

    Context context;
    View view;
    /**
     * Becomes true after the first icon load, so later models set on the same view keep the first
     * icon.
     */
    boolean isImageUploaded;
    PodcastGroupViewModel podcastGroupViewModel;
    ListManager listManager;
    PicturePresenter picturePresenter;

    public ItemPodcastGroup(Context context) {
        super(context);
        init(context);
    }

    public ItemPodcastGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ItemPodcastGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setListManager(ListManager listManager) {
        this.listManager = listManager;
    }

    public void setPicturePresenter(PicturePresenter picturePresenter) {
        this.picturePresenter = picturePresenter;
    }

    public void setPodcastGroupViewModel(PodcastGroupViewModel podcastGroupViewModel) {
        this.podcastGroupViewModel = podcastGroupViewModel;
        initData();
    }

    @Override
    public void init(Context context) {
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.item_podcast_group, this, true);
        manageView();
    }

    @Override
    public void manageView() {
        ButterKnife.bind(this, view);
        StylePresenter.setFiraSansRegularFont(podcastCharacter, context);
        StylePresenter.setFiraSansRegularFont(podcastTitle, context);
    }

    /**
     * Taps are ignored until both a list manager and a model are set.
     */
    @OnClick(R.id.podcast_clickable_area)
    public void onClick() {
        if (listManager != null && podcastGroupViewModel != null)
            listManager.onItemClick(podcastGroupViewModel);

    }

    public void initData() {
        initPicture();
        // The title view receives the group's description and the character view its title,
        // exactly as written here.
        podcastTitle.setText(podcastGroupViewModel.getPodcastDescription());
        podcastCharacter.setText(podcastGroupViewModel.getPodcastTitle());
    }


    /**
     * clear runs before initPicture so any earlier image is dropped from the view before the URL
     * is loaded.
     */
    private void initPicture() {
        if (!isImageUploaded) {
            picturePresenter.clear(podcastImage);
            picturePresenter.initPicture(this.podcastGroupViewModel.getPodcastIconUrl(), podcastImage);
            isImageUploaded = true;
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the arrow's space, so the rest of the row keeps its
     * position.
     */
    public void hideArrow() {
        arrowPodcast.setVisibility(View.INVISIBLE);

    }


}
