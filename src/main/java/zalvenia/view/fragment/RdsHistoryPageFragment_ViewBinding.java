/*
 * Connects RdsHistoryPageFragment's annotated fields and click methods to the inflated layout
 * through ButterKnife. The constructor looks up each required view and fails if one is missing or
 * has the wrong type, then wires the next and back arrows to setNextPage and setPreviousPage.
 * unbind undoes all of this once and throws if it is called a second time.
 */
package zalvenia.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import myPack.pack.R;

public class RdsHistoryPageFragment_ViewBinding implements Unbinder {
  private RdsHistoryPageFragment target;

  /**
   * The clickable views are kept here so that unbind can detach their listeners after the
   * fragment's fields have been cleared.
   */
  private View view7f090056;

  private View view7f090179;

  public RdsHistoryPageFragment_ViewBinding(final RdsHistoryPageFragment target, View source) {
    this.target = target;

    View view;
    target.hour = Utils.findRequiredViewAsType(source, R.id.hour, "field 'hour'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.rds_list, "field 'list'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.rds_day_page_loader, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'setNextPage'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", ImageView.class);
    view7f090179 = view;
    // DebouncingOnClickListener drops extra taps that arrive before the next frame, so a double
    // tap moves only one page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setNextPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'setPreviousPage'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f090056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPreviousPage();
      }
    });
  }

  @Override
  public void unbind() {
    RdsHistoryPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call hit the exception above.
    this.target = null;

    target.hour = null;
    target.list = null;
    target.progressBar = null;
    target.next = null;
    target.back = null;

    view7f090179.setOnClickListener(null);
    view7f090179 = null;
    view7f090056.setOnClickListener(null);
    view7f090056 = null;
  }
}
