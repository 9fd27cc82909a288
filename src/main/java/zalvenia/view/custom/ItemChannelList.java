/*
 * Shows one radio channel row with a title, a picture and, in horizontal lists, margins that
 * depend on the row's position, and passes taps to whichever manager is set. Construction inflates
 * and binds the layout. After that, callers must set the picture presenter, the list fragment type
 * and, for horizontal lists, position and lastPosition before calling setRadioViewModel, because
 * that setter fills the view at once. A tap goes to the list manager when one is set, and to the
 * channel fragment manager otherwise.
 */
package zalvenia.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import myPack.pack.R;

import zalvenia.model.RadioViewModel;
import zalvenia.presenter.PicturePresenter;
import zalvenia.presenter.StylePresenter;
import zalvenia.presenter.manager.ChannelFragmentManager;
import zalvenia.presenter.manager.ListManager;
import zalvenia.view.fragment.ListViewFragment;

public class ItemChannelList extends LinearLayout implements CustomView {
    View view;

    Context context;
    @BindView(R.id.channel_content)
    RelativeLayout channelContent;
    @BindView(R.id.channel_title)
    TextView channelTitle;
    @BindView(R.id.channel_desc)
    TextView channelDesc;
    @BindView(R.id.channel_image)
    ImageView channelImage;
    @BindView(R.id.channel_clickable_area)
    FrameLayout channelClickableArea;

    RadioViewModel radioViewModel;
    /**
     * Becomes true after the first picture load, so a later setRadioViewModel on the same instance
     * updates the title but keeps the first image.
     */
    boolean isImageUploaded;

    ListManager listManager;
    ChannelFragmentManager channelFragmentManager;
    PicturePresenter picturePresenter;
    ListViewFragment.ListFragmentType listFragmentType;
    int position, lastPosition;

    public ItemChannelList(Context context) {
        super(context);
        init(context);
    }

    public ItemChannelList(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ItemChannelList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setListManager(ListManager listManager) {
        this.listManager = listManager;
    }

    public void setChannelFragmentManager(ChannelFragmentManager channelFragmentManager) {
        this.channelFragmentManager = channelFragmentManager;
    }

    public void setPicturePresenter(PicturePresenter picturePresenter) {
        this.picturePresenter = picturePresenter;
    }

    /**
     * Calls initData right away, so the model, picturePresenter and listFragmentType must be
     * non-null by this point.
     */
    public void setRadioViewModel(RadioViewModel radioViewModel) {
        this.radioViewModel = radioViewModel;
        initData();
    }

    public void setListFragmentType(ListViewFragment.ListFragmentType listFragmentType) {
        this.listFragmentType = listFragmentType;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setLastPosition(int lastPosition) {
        this.lastPosition = lastPosition;
    }

    @Override
    public void init(Context context) {
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.item_channel_list, this, true);
        manageView();
    }

    @Override
    public void manageView() {
        ButterKnife.bind(this, view);
        StylePresenter.setFiraSansRegularFont(channelTitle, context);
        // The description stays hidden on every channel row; this class never shows it.
        channelDesc.setVisibility(GONE);
    }

    @OnClick(R.id.channel_clickable_area)
    public void onClick() {
        // When listManager is null, channelFragmentManager must be set, or the else branch throws
        // a NullPointerException.
        if (listManager != null) {
            listManager.onItemClick(radioViewModel);
        } else {
            channelFragmentManager.onChosenRadio(radioViewModel);
        }
    }

    private void initData() {
        channelTitle.setText(radioViewModel.getName());
        initPicture();
        // equals is called on listFragmentType, so it must not be null; only horizontal channel
        // lists get the custom margins.
        if (listFragmentType.equals(ListViewFragment.ListFragmentType.horizontalChannels))
            initCustomMargin();
    }

    private void initCustomMargin() {
        ViewGroup.LayoutParams params = channelContent.getLayoutParams();
        // With lastPosition 4, position 0 gets smallMargin on the left only, positions 1 to 3 on
        // both sides, and 4 on the right only. When the list has one item, position 0 takes the
        // first branch. The casts below require channelContent's parent to be a RelativeLayout.
        if (position==0) {
            ((RelativeLayout.LayoutParams) params).setMargins(context.getResources().getDimensionPixelSize(R.dimen.smallMargin), 0, 0, 0);
        } else if (position!=lastPosition) {
            ((RelativeLayout.LayoutParams) params).setMargins(context.getResources().getDimensionPixelSize(R.dimen.smallMargin), 0, context.getResources().getDimensionPixelSize(R.dimen.smallMargin), 0);
        } else {
            ((RelativeLayout.LayoutParams) params).setMargins(0, 0, context.getResources().getDimensionPixelSize(R.dimen.smallMargin), 0);
        }
        // Setting the params again makes the view lay out with the changed margins.
        channelContent.setLayoutParams(params);
    }

    private void initPicture() {
        // The image view is cleared before the new URL is requested, and only on the first call
        // for this instance.
        if (!isImageUploaded) {
            picturePresenter.clear(channelImage);
            picturePresenter.initPicture(radioViewModel.getImgUrlMobile(), channelImage);
            isImageUploaded = true;
        }
    }


}
