/*
 * Binding class that ButterKnife.bind finds for ItemPodcastGroup. Its constructor looks up each
 * annotated view by id in the inflated layout, assigns it to the row's fields and routes clicks on
 * the clickable area to onClick. unbind undoes this and works only once.
 */
package zalvenia.view.custom;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import myPack.pack.R;

public class ItemPodcastGroup_ViewBinding implements Unbinder {
  private ItemPodcastGroup target;

  private View clickableAreaView;

  public ItemPodcastGroup_ViewBinding(ItemPodcastGroup target) {
    // The row is its own view source, because its layout is inflated directly into it.
    this(target, target);
  }

  public ItemPodcastGroup_ViewBinding(final ItemPodcastGroup target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or of another type; the quoted text only
    // names the field in that error.
    target.podcastContent = Utils.findRequiredViewAsType(source, R.id.podcast_content, "field 'podcastContent'", LinearLayout.class);
    target.podcastCharacter = Utils.findRequiredViewAsType(source, R.id.podcast_character, "field 'podcastCharacter'", TextView.class);
    target.podcastTitle = Utils.findRequiredViewAsType(source, R.id.podcast_title, "field 'podcastTitle'", TextView.class);
    target.arrowPodcast = Utils.findRequiredViewAsType(source, R.id.arrow_podcast, "field 'arrowPodcast'", ImageView.class);
    target.podcastImage = Utils.findRequiredViewAsType(source, R.id.podcast_image, "field 'podcastImage'", ImageView.class);
    // Looked up once and cast separately, so the raw view can be kept for removing its listener in
    // unbind.
    view = Utils.findRequiredView(source, R.id.podcast_clickable_area, "field 'clickableArea' and method 'onClick'");
    target.clickableArea = Utils.castView(view, R.id.podcast_clickable_area, "field 'clickableArea'", FrameLayout.class);
    clickableAreaView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a double tap
    // triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ItemPodcastGroup target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.podcastContent = null;
    target.podcastCharacter = null;
    target.podcastTitle = null;
    target.arrowPodcast = null;
    target.podcastImage = null;
    target.clickableArea = null;

    // Removing the listener drops the anonymous class's reference to the old target.
    clickableAreaView.setOnClickListener(null);
    clickableAreaView = null;
  }
}
