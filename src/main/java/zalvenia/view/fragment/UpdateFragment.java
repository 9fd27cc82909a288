/*
 * Shows a full-screen overlay that offers to open this app's store listing or to dismiss it. The
 * buttons are looked up by id, then manageView turns on full screen and wires them. Both buttons
 * end in removeMe, which clears full screen and removes whatever fragment sits in
 * R.id.overlay_container. Each resume reports a screen view to analytics.
 */
package zalvenia.view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import myPack.pack.R;

import zalvenia.App;
import zalvenia.gemius.GemiusAudienceManager;
import zalvenia.injector.component.perFragmentController.FragmentControllerComponent;
import zalvenia.injector.module.perFragmentController.FragControllerModule;
import zalvenia.presenter.googleAnalitics.GoogleAnalyticsPresenter;
import zalvenia.view.activity.TabActivity;

public class UpdateFragment extends BaseFragment {

    public static final String GEMIUS_VIEW_TAG = "udpateView";

    TextView updateButton;
    TextView cancelButton;

    FragmentControllerComponent fragmentControllerComponent;

    View updateFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        updateFragment = inflater.inflate(R.layout.fragment_update, container, false);
        updateButton = (TextView) updateFragment.findViewById(R.id.update_button);
        cancelButton = (TextView) updateFragment.findViewById(R.id.cancel_button);
        // manageView uses the buttons, so it can only run after they have been looked up.
        manageView();

        return updateFragment;
    }

    /**
     * This undoes the full-screen flag set in manageView. getActivity() is assumed to be non-null,
     * so it must only be called while the fragment is attached.
     */
    private void removeMe() {
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.remove(getActivity().getSupportFragmentManager().findFragmentById(R.id.overlay_container));
        fragmentTransaction.commit();
    }

    @Override
    protected void manageView() {
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Prefer the store app; fall back to the web store page
                try {
                    Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                    // The market scheme opens the store app directly, for the package name
                    // returned by App.getPackage().
                    marketIntent.setData(Uri.parse("market://details?id=" + App.getPackage()));
                    startActivity(marketIntent);
                } catch (Exception exc) {
                    Intent webIntent = new Intent(Intent.ACTION_VIEW);
                    webIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + App.getPackage()));
                    startActivity(webIntent);
                }
                // The overlay is removed after either branch, once the store has been launched.
                removeMe();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
               removeMe();
            }
        });
    }

    @Override
    protected void setupFragmentComponent() {
        fragmentControllerComponent = ((TabActivity) getActivity()).getActivityControllerComponent()
                .plus(new FragControllerModule());
        fragmentControllerComponent.inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        GoogleAnalyticsPresenter.trackScreenView(GEMIUS_VIEW_TAG, getActivity());
        GemiusAudienceManager.sentPageViewEvent(getActivity(),GEMIUS_VIEW_TAG);
    }
}
