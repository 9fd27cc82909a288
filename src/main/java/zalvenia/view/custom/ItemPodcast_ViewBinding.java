/*
 * Binding class that ButterKnife.bind finds for ItemPodcast. It assigns the seek bar, texts,
 * divider, spinner and control button from the inflated layout, and sends button clicks to
 * manageStream. unbind clears all of these and may be called only once.
 */
package zalvenia.view.custom;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import myPack.pack.R;

public class ItemPodcast_ViewBinding implements Unbinder {
  private ItemPodcast target;

  private View ctrlBtnView;

  public ItemPodcast_ViewBinding(ItemPodcast target) {
    // The row serves as its own view source, because its item layout is inflated into it.
    this(target, target);
  }

  public ItemPodcast_ViewBinding(final ItemPodcast target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id or the view has another type, so a layout
    // change shows up at bind time.
    target.podcastSeekBar = Utils.findRequiredViewAsType(source, R.id.podcast_seekbar, "field 'podcastSeekBar'", PodcastSeekBar.class);
    target.itemPodcastDate = Utils.findRequiredViewAsType(source, R.id.item_podcast_pub_date, "field 'itemPodcastDate'", TextView.class);
    target.itemPodcastTitle = Utils.findRequiredViewAsType(source, R.id.item_podcast_title, "field 'itemPodcastTitle'", TextView.class);
    // Kept as a raw view as well as the cast field, so unbind can remove its click listener.
    view = Utils.findRequiredView(source, R.id.podcast_ctr_btn, "field 'ctrlBtn' and method 'manageStream'");
    target.ctrlBtn = Utils.castView(view, R.id.podcast_ctr_btn, "field 'ctrlBtn'", ImageView.class);
    ctrlBtnView = view;
    // Rapid repeat taps are filtered out, so one burst of taps calls manageStream once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.manageStream();
      }
    });
    target.itemDivider = Utils.findRequiredViewAsType(source, R.id.podcast_item_divider, "field 'itemDivider'", RelativeLayout.class);
    target.progressPodcastItemBar = Utils.findRequiredViewAsType(source, R.id.progress_podcast_item, "field 'progressPodcastItemBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ItemPodcast target = this.target;
    // Binding state is single-use; a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.podcastSeekBar = null;
    target.itemPodcastDate = null;
    target.itemPodcastTitle = null;
    target.ctrlBtn = null;
    target.itemDivider = null;
    target.progressPodcastItemBar = null;

    // Clearing the listener drops the anonymous class's hold on the old row.
    ctrlBtnView.setOnClickListener(null);
    ctrlBtnView = null;
  }
}
