/*
 * Sets ItemNewsList's fields to views found in a source view and routes clicks on the clickable
 * area to onNewsClick; unbind clears the fields and removes the listener. Each lookup throws if
 * its id is missing or the view has the wrong type. The clickable view is kept in this binding's
 * own newsClickableAreaView field, because unbind sets the item's clickableArea to null before it
 * removes the listener.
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

public class ItemNewsList_ViewBinding implements Unbinder {
  private ItemNewsList target;

  private View newsClickableAreaView;

  public ItemNewsList_ViewBinding(ItemNewsList target) {
    this(target, target);
  }

  public ItemNewsList_ViewBinding(final ItemNewsList target, View source) {
    this.target = target;

    View view;
    target.newsContent = Utils.findRequiredViewAsType(source, R.id.news_content, "field 'newsContent'", LinearLayout.class);
    target.newsLocation = Utils.findRequiredViewAsType(source, R.id.news_location, "field 'newsLocation'", TextView.class);
    target.newsDate = Utils.findRequiredViewAsType(source, R.id.news_timestamp, "field 'newsDate'", TextView.class);
    target.newsTitle = Utils.findRequiredViewAsType(source, R.id.news_title, "field 'newsTitle'", TextView.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
    target.newsImage = Utils.findRequiredViewAsType(source, R.id.news_image, "field 'newsImage'", ImageView.class);
    // The description string names both the field and the method, so an error for a missing view
    // mentions both.
    view = Utils.findRequiredView(source, R.id.clickable_area, "field 'clickableArea' and method 'onNewsClick'");
    target.clickableArea = Utils.castView(view, R.id.clickable_area, "field 'clickableArea'", FrameLayout.class);
    newsClickableAreaView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap calls onNewsClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewsClick();
      }
    });
  }

  @Override
  public void unbind() {
    ItemNewsList target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsContent = null;
    target.newsLocation = null;
    target.newsDate = null;
    target.newsTitle = null;
    target.arrow = null;
    target.newsImage = null;
    target.clickableArea = null;

    // The listener is removed through the kept reference, since target.clickableArea was already
    // set to null above.
    newsClickableAreaView.setOnClickListener(null);
    newsClickableAreaView = null;
  }
}
