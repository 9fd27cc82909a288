/*
 * Sets ItemAd's ad view field from a source view and clears it on unbind. The single-argument
 * constructor uses the target itself as the source.
 */
package zalvenia.view.custom;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import myPack.pack.R;

public class ItemAd_ViewBinding implements Unbinder {
  private ItemAd target;

  public ItemAd_ViewBinding(ItemAd target) {
    this(target, target);
  }

  public ItemAd_ViewBinding(ItemAd target, View source) {
    this.target = target;

    target.publisherAdView = Utils.findRequiredViewAsType(source, R.id.rectangleAdView, "field 'publisherAdView'", PublisherAdView.class);
  }

  @Override
  public void unbind() {
    ItemAd target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publisherAdView = null;
  }
}
