/*
 * Shows one news row with a cleaned title, the parent label, the publish time and a picture, and
 * passes taps to a list manager. Construction inflates and binds the layout and sets the fonts.
 * setPicturePresenter must be called before setNewsViewModel, which fills the view at once, and
 * setListManager must be called before the row can be tapped.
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

import zalvenia.model.NewsViewModel;
import zalvenia.presenter.PicturePresenter;
import zalvenia.presenter.StylePresenter;
import zalvenia.presenter.manager.ListManager;

public class ItemNewsList extends RelativeLayout implements CustomView {
    View view;

    Context context;
    @BindView(R.id.news_content)
    LinearLayout newsContent;
    @BindView(R.id.arrow)
    ImageView arrow;
    @BindView(R.id.news_timestamp)
    TextView newsDate;
    @BindView(R.id.news_location)
    TextView newsLocation;
    @BindView(R.id.news_title)
    TextView newsTitle;
    @BindView(R.id.news_image)
    ImageView newsImage;
    @BindView(R.id.clickable_area)
    FrameLayout clickableArea;

    NewsViewModel newsViewModel;
    /**
     * Becomes true after the first picture load, so a later setNewsViewModel on the same row
     * refreshes the text but keeps the first image.
     */
    boolean isImageUploaded;

    ListManager listManager;
    PicturePresenter picturePresenter;

    public ItemNewsList(Context context) {
        super(context);
        init(context);
    }

    public ItemNewsList(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ItemNewsList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setNewsViewModel(NewsViewModel newsViewModel) {
        this.newsViewModel = newsViewModel;
        initData();
    }

    public void setPicturePresenter(PicturePresenter picturePresenter) {
        this.picturePresenter = picturePresenter;
    }

    public void setListManager(ListManager listManager) {
        this.listManager = listManager;
    }

    @Override
    public void init(Context context) {
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.item_news_list, this, true);
        manageView();
    }

    @OnClick(R.id.clickable_area)
    public void onNewsClick(){
        // There is no fallback here, so listManager must be set before any tap, or this throws.
        listManager.onItemClick(newsViewModel);
    }

    @Override
    public void manageView() {
        ButterKnife.bind(this, view);
        StylePresenter.setFiraSansRegularFont(newsTitle, context);
        StylePresenter.setFiraSansRegularFont(newsLocation, context);
        StylePresenter.setFiraSansRegularFont(newsDate, context);
    }

    /**
     * Public, so it can be called again to refresh the text, but only after a model and a
     * presenter have been set.
     */
    public void initData(){
        initPicture();
        // A null title makes removeRubbishFromTitle throw, since replaceAll is called on it.
        newsTitle.setText(removeRubbishFromTitle(newsViewModel.getNewsTitle()));
        newsLocation.setText(newsViewModel.getNewsParent());
        newsDate.setText(newsViewModel.getPublishTime());
    }

    private void initPicture() {
        if (!isImageUploaded) {
            picturePresenter.clear(newsImage);
            picturePresenter.initPicture(newsViewModel.getImgUrl(), newsImage);
            isImageUploaded = true;
        }
    }

    /**
     * Deletes the entities and newlines instead of decoding them, e.g. "Tom &amp; Jerry" becomes
     * "Tom  Jerry" with a double space. These are regex replacements, though none of the three
     * patterns has special characters.
     */
    public static String removeRubbishFromTitle(String title) {
        // Each replaceAll returns a new string and leaves the input unchanged; for example "A
        // &quot;B&quot;\nC" becomes "A BC".
        String formattedTitle = title
                .replaceAll("&quot;", "")
                .replaceAll("&amp;", "")
                .replaceAll("\n", "");
        return formattedTitle;
    }
}
