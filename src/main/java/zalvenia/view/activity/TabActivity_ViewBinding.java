/*
 * Binds six views of TabActivity's layout to its fields with ButterKnife and clears them again on
 * unbind. Each lookup goes by resource id and fails with an exception naming the field if the view
 * is absent or of the wrong type. Because of that, binding must happen after the activity's
 * content view is set.
 */
package zalvenia.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import myPack.pack.R;

import zalvenia.view.custom.BottomPlayer;
import zalvenia.view.custom.TabMenu;

public class TabActivity_ViewBinding implements Unbinder {
  private TabActivity target;

  @UiThread
  public TabActivity_ViewBinding(TabActivity target) {
    // Searches from the window's decor view, which holds the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TabActivity_ViewBinding(TabActivity target, View source) {
    this.target = target;

    target.tabMenu = Utils.findRequiredViewAsType(source, R.id.tab_menu, "field 'tabMenu'", TabMenu.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tab_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_icon, "field 'toolbarIcon'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.bottomPlayer = Utils.findRequiredViewAsType(source, R.id.bottom_player, "field 'bottomPlayer'", BottomPlayer.class);
    target.mPublisherAdView = Utils.findRequiredViewAsType(source, R.id.publisherAdView, "field 'mPublisherAdView'", PublisherAdView.class);
  }

  @Override
  public void unbind() {
    TabActivity target = this.target;
    // unbind works once: the target is dropped first, so a second call throws instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views while the activity object
    // itself lives on.
    target.tabMenu = null;
    target.toolbar = null;
    target.toolbarIcon = null;
    target.toolbarTitle = null;
    target.bottomPlayer = null;
    target.mPublisherAdView = null;
  }
}
