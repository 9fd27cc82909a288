/*
 * Binds the list fragment's RecyclerView, progress bar and swipe-refresh layout from its inflated
 * view, throwing if an id is missing or of the wrong type. unbind nulls the three fields once.
 */
package zalvenia.view.fragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import myPack.pack.R;

public class ListViewFragment_ViewBinding implements Unbinder {
  private ListViewFragment target;

  public ListViewFragment_ViewBinding(ListViewFragment target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_list_fetch, "field 'progressBar'", ProgressBar.class);
    target.swipeRefreshList = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_list, "field 'swipeRefreshList'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ListViewFragment target = this.target;
    // A second unbind finds target already null and throws instead of touching a fragment it no
    // longer tracks.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.progressBar = null;
    target.swipeRefreshList = null;
  }
}
