/*
 * Connects a BottomPlayer to its layout: each field is looked up by id in the source view, checked
 * for its type and assigned. The control button's clicks are routed through a debouncing listener
 * to manageBottomPlayer. unbind reverses this by clearing the fields and the listener, and it may
 * run only once.
 */
package zalvenia.view.custom;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import myPack.pack.R;

public class BottomPlayer_ViewBinding implements Unbinder {
  private BottomPlayer target;

  private View ctrlBottomBtnView;

  public BottomPlayer_ViewBinding(BottomPlayer target) {
    // With a single argument, the player itself is the root in which views are searched.
    this(target, target);
  }

  public BottomPlayer_ViewBinding(final BottomPlayer target, View source) {
    this.target = target;

    View view;
    target.content = Utils.findRequiredViewAsType(source, R.id.bottom_player_content, "field 'content'", TextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.bottom_player_header, "field 'header'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ctrl_bottom_btn, "field 'ctrlBottomBtn' and method 'manageBottomPlayer'");
    target.ctrlBottomBtn = Utils.castView(view, R.id.ctrl_bottom_btn, "field 'ctrlBottomBtn'", ImageView.class);
    // Kept so unbind can remove the click listener after the field is cleared.
    ctrlBottomBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.manageBottomPlayer();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.bottom_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.equalizer = Utils.findRequiredViewAsType(source, R.id.equalizer, "field 'equalizer'", ImageView.class);
  }

  @Override
  public void unbind() {
    BottomPlayer target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.header = null;
    target.ctrlBottomBtn = null;
    target.progressBar = null;
    target.equalizer = null;

    ctrlBottomBtnView.setOnClickListener(null);
    ctrlBottomBtnView = null;
  }
}
