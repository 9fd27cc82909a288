/*
 * Shows a full-screen splash layout, and a few seconds after each resume it tells the
 * TabActivityManager to close the splash. The manager is set only through getInstance and is never
 * put in saved state, so a copy recreated by the system has none and its timer does nothing. The
 * component is built from the hosting TabActivity, so the host must be that activity.
 */
package zalvenia.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.Timer;
import java.util.TimerTask;

import myPack.pack.R;

import zalvenia.injector.component.perFragmentController.FragmentControllerComponent;
import zalvenia.injector.module.perFragmentController.FragControllerModule;
import zalvenia.presenter.manager.TabActivityManager;
import zalvenia.view.activity.TabActivity;

public class SplashFragment extends BaseFragment {

    public static final String GEMIUS_VIEW_TAG = "splashView";
    /**
     * Delay in milliseconds before the splash asks to be closed.
     */
    private static final int DELAY = 3000;

    FragmentControllerComponent fragmentControllerComponent;
    TabActivityManager tabActivityManager;

    public void setTabActivityManager(TabActivityManager tabActivityManager) {
        this.tabActivityManager = tabActivityManager;
    }

    public static SplashFragment getInstance(TabActivityManager tabActivityManager) {
        SplashFragment splashFragment = new SplashFragment();
        splashFragment.setTabActivityManager(tabActivityManager);
        return splashFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The full-screen flag is set on the whole activity window and is not cleared here.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View slidesFragmentView = inflater.inflate(R.layout.fragment_splash, container, false);
        return slidesFragmentView;
    }

    @Override
    protected void manageView() {

    }

    @Override
    public void onResume() {
        // A new Timer is started on every resume, and the task runs on that Timer's own thread
        // rather than the main thread.
        Timer splashScreeenTimer = new Timer();
        splashScreeenTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // This check skips the callback when the fragment was recreated without a manager.
                if(tabActivityManager != null) {
                    tabActivityManager.onCloseSplash();
                }
            }
        }, DELAY);
        super.onResume();
    }

    @Override
    protected void setupFragmentComponent() {
        fragmentControllerComponent = ((TabActivity) getActivity()).getActivityControllerComponent()
                .plus(new FragControllerModule());
        fragmentControllerComponent.inject(this);
    }
}
