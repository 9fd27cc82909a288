/*
 * Shows a fixed message screen from fragment_network, with a main and a sub text view bound in
 * onCreateView. Nothing is injected. manageView applies the regular font to both texts, and each
 * pause reports a page view under GEMIUS_VIEW_TAG to the audience and analytics trackers.
 */
package zalvenia.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import myPack.pack.R;

import zalvenia.gemius.GemiusAudienceManager;
import zalvenia.presenter.StylePresenter;
import zalvenia.presenter.googleAnalitics.GoogleAnalyticsPresenter;

public class NetworkFragment extends BaseFragment {
    public static final String GEMIUS_VIEW_TAG = "networkView";
    @BindView(R.id.main_text)
    TextView mainText;
    @BindView(R.id.sub_text)
    TextView subText;
    View networkFragmentView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        networkFragmentView = inflater.inflate(R.layout.fragment_network, container, false);
        ButterKnife.bind(this, networkFragmentView);
        return networkFragmentView;
    }

    /**
     * Empty because no fields of this fragment are injected.
     */
    @Override
    protected void setupFragmentComponent() {

    }

    @Override
    public void manageView() {
        StylePresenter.setFiraSansRegularFont(mainText, getActivity());
        StylePresenter.setFiraSansRegularFont(subText, getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Sent after super.onPause, so the screen is reported each time it is left.
        GemiusAudienceManager.sentPageViewEvent(getActivity(), GEMIUS_VIEW_TAG);
        GoogleAnalyticsPresenter.trackScreenView(GEMIUS_VIEW_TAG, getActivity());
    }
}
