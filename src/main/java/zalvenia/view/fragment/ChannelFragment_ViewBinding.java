/*
 * ButterKnife binding for ChannelFragment. The constructor looks up each @BindView id in the
 * inflated layout, casts the view to the field's type, and wires the control button's clicks to
 * manageCtrlBtn. ButterKnife.bind in onCreateView creates it. unbind nulls every field and removes
 * the listener, and can run only once per binding.
 */
package zalvenia.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import myPack.pack.R;

import zalvenia.view.custom.ChannelDivider;

public class ChannelFragment_ViewBinding implements Unbinder {
  private ChannelFragment target;

  private View ctrlBtnView;

  public ChannelFragment_ViewBinding(final ChannelFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException, naming the field, if the layout has no view
    // with this id.
    target.channelImage = Utils.findRequiredViewAsType(source, R.id.channel_image, "field 'channelImage'", ImageView.class);
    target.channelName = Utils.findRequiredViewAsType(source, R.id.channel_name, "field 'channelName'", TextView.class);
    // The description names both the field and the click method, because this one view serves
    // both.
    view = Utils.findRequiredView(source, R.id.ctrl_btn, "field 'ctrlBtn' and method 'manageCtrlBtn'");
    target.ctrlBtn = Utils.castView(view, R.id.ctrl_btn, "field 'ctrlBtn'", ImageView.class);
    // Kept so unbind can remove the click listener after the ctrlBtn field has been nulled.
    ctrlBtnView = view;
    // The debouncing listener drops further clicks until the main thread has moved on from a
    // handled click, so a fast double tap runs manageCtrlBtn only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.manageCtrlBtn();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_channel_frag, "field 'progressBar'", ProgressBar.class);
    target.rdsArtist = Utils.findRequiredViewAsType(source, R.id.rds_artist, "field 'rdsArtist'", TextView.class);
    target.rdsHeader = Utils.findRequiredViewAsType(source, R.id.rds_header, "field 'rdsHeader'", TextView.class);
    target.rdsTitle = Utils.findRequiredViewAsType(source, R.id.rds_title, "field 'rdsTitle'", TextView.class);
    target.rdsDivider = Utils.findRequiredViewAsType(source, R.id.rds_divider, "field 'rdsDivider'", ChannelDivider.class);
    target.listDivider = Utils.findRequiredViewAsType(source, R.id.list_divider, "field 'listDivider'", ChannelDivider.class);
    target.rdsItems = Utils.findRequiredViewAsType(source, R.id.rds_items, "field 'rdsItems'", LinearLayout.class);
    target.horizontalListContainer = Utils.findRequiredViewAsType(source, R.id.horizontal_list_container, "field 'horizontalListContainer'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChannelFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.channelImage = null;
    target.channelName = null;
    target.ctrlBtn = null;
    target.progressBar = null;
    target.rdsArtist = null;
    target.rdsHeader = null;
    target.rdsTitle = null;
    target.rdsDivider = null;
    target.listDivider = null;
    target.rdsItems = null;
    target.horizontalListContainer = null;

    // Removing the listener drops the reference to the fragment that the anonymous listener holds.
    ctrlBtnView.setOnClickListener(null);
    ctrlBtnView = null;
  }
}
