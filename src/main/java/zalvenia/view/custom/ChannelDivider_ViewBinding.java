/*
 * Finds the divider label by id in the source view and assigns it to the ChannelDivider field;
 * unbind clears it and throws on a second call. The single-argument form searches the divider
 * itself.
 */
package zalvenia.view.custom;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import myPack.pack.R;

public class ChannelDivider_ViewBinding implements Unbinder {
  private ChannelDivider target;

  public ChannelDivider_ViewBinding(ChannelDivider target) {
    this(target, target);
  }

  public ChannelDivider_ViewBinding(ChannelDivider target, View source) {
    this.target = target;

    target.dividerLabel = Utils.findRequiredViewAsType(source, R.id.divider_label, "field 'dividerLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    ChannelDivider target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dividerLabel = null;
  }
}
