/*
 * Divider row showing a single text label in a regular font. Each constructor runs init, which
 * inflates the layout into this view and then binds and styles the label in manageView.
 * setDividerLabel writes straight to the bound label.
 */
package zalvenia.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import myPack.pack.R;

import zalvenia.presenter.StylePresenter;

public class ChannelDivider extends RelativeLayout implements CustomView {

    Context context;
    View view;
    @BindView(R.id.divider_label)
    TextView dividerLabel;

    public ChannelDivider(Context context) {
        super(context);
        init(context);
    }

    public ChannelDivider(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ChannelDivider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    public void init(Context context) {
        this.context = context;
        // Inflating into this view with attach set to true must come before binding, which
        // searches the inflated children.
        view = LayoutInflater.from(context).inflate(R.layout.custom_channel_divider, this, true);
        manageView();
    }

    @Override
    public void manageView() {
        ButterKnife.bind(this, view);
        StylePresenter.setFiraSansRegularFont(dividerLabel, context);
    }

    public void setDividerLabel(String label) {
        dividerLabel.setText(label);
    }
}
