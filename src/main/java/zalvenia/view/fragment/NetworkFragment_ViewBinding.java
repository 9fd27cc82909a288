/*
 * Assigns the network fragment's main and sub text views from the inflated layout, failing on a
 * missing id or wrong type, and clears both on unbind.
 */
package zalvenia.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import myPack.pack.R;

public class NetworkFragment_ViewBinding implements Unbinder {
  private NetworkFragment target;

  public NetworkFragment_ViewBinding(NetworkFragment target, View source) {
    this.target = target;

    target.mainText = Utils.findRequiredViewAsType(source, R.id.main_text, "field 'mainText'", TextView.class);
    target.subText = Utils.findRequiredViewAsType(source, R.id.sub_text, "field 'subText'", TextView.class);
  }

  @Override
  public void unbind() {
    NetworkFragment target = this.target;
    // Throws on a second unbind, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainText = null;
    target.subText = null;
  }
}
