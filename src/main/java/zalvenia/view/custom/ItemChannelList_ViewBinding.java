/*
 * Sets ItemChannelList's fields to views found in a source view and routes clicks on the clickable
 * area to the item's onClick; unbind undoes both. Each lookup throws if its id is missing or the
 * view has the wrong type. The clickable view is also kept in a field of this binding, because
 * unbind drops the target before it removes the listener.
 */
package zalvenia.view.custom;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import myPack.pack.R;

public class ItemChannelList_ViewBinding implements Unbinder {
  private ItemChannelList target;

  private View channelClickableAreaView;

  public ItemChannelList_ViewBinding(ItemChannelList target) {
    this(target, target);
  }

  public ItemChannelList_ViewBinding(final ItemChannelList target, View source) {
    this.target = target;

    View view;
    target.channelContent = Utils.findRequiredViewAsType(source, R.id.channel_content, "field 'channelContent'", RelativeLayout.class);
    target.channelTitle = Utils.findRequiredViewAsType(source, R.id.channel_title, "field 'channelTitle'", TextView.class);
    target.channelDesc = Utils.findRequiredViewAsType(source, R.id.channel_desc, "field 'channelDesc'", TextView.class);
    target.channelImage = Utils.findRequiredViewAsType(source, R.id.channel_image, "field 'channelImage'", ImageView.class);
    // The view is found as a plain View so that the same reference can be cast into the field and
    // also given the listener.
    view = Utils.findRequiredView(source, R.id.channel_clickable_area, "field 'channelClickableArea' and method 'onClick'");
    target.channelClickableArea = Utils.castView(view, R.id.channel_clickable_area, "field 'channelClickableArea'", FrameLayout.class);
    channelClickableAreaView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ItemChannelList target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.channelContent = null;
    target.channelTitle = null;
    target.channelDesc = null;
    target.channelImage = null;
    target.channelClickableArea = null;

    // The listener is removed through the kept reference, since target.channelClickableArea was
    // already set to null above.
    channelClickableAreaView.setOnClickListener(null);
    channelClickableAreaView = null;
  }
}
