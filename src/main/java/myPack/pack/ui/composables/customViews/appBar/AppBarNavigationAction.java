/*
 * Wraps a NavHostController in a no-argument callback whose invoke performs one of thirteen
 * navigation actions, picked by index. Indices 0 to 5 delegate to app bar and feature navigation
 * helpers. Index 6 pops the back stack directly, and 7 to 11 open home section destinations. Every
 * other value, negative ones included, falls through to openPodcastsFromLatest. The controller is
 * stored once and used on every call.
 */
package myPack.pack.ui.composables.customViews.appBar;

import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function0;

import myPack.pack.ui.composables.navigation.AppFeaturesNavigationKt;
import myPack.pack.ui.composables.views.home.ChannelsSectionKt;
import myPack.pack.ui.composables.views.home.ContestSectionKt;
import myPack.pack.ui.composables.views.home.HomeViewKt;
import myPack.pack.ui.composables.views.home.NewsSectionKt;
import myPack.pack.ui.composables.views.home.PodcastsSectionKt;

// Navigation callback shared by several screens; index selects the navigation action.
public final class AppBarNavigationAction implements Function0 {
    /**
     * Fixed at construction, so a different action needs a new instance.
     */
    public final int index;
    public final NavHostController controller;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return MainAppBarKt.openAppBarStartDestination(this.controller);
            case 1:
                return MainAppBarKt.openAppBarMenuDestination(this.controller);
            case 2:
                return MainAppBarKt.openAppBarActionDestination(this.controller);
            case 3:
                return AppFeaturesNavigationKt.openFeatureScreen(this.controller);
            case 4:
                return AppFeaturesNavigationKt.openFeatureStart(this.controller);
            case 5:
                return AppFeaturesNavigationKt.openFeatureDetails(this.controller);
            case 6:
                // Returns the boxed Boolean from popBackStack instead of a helper's result, so the
                // caller learns whether an entry was popped.
                return this.controller.popBackStack();
            case 7:
                return ChannelsSectionKt.navigateToMusicChannels(this.controller);
            case 8:
                return ContestSectionKt.openContestView(this.controller);
            case 9:
                return HomeViewKt.openChartsDestination(this.controller);
            case 10:
                return NewsSectionKt.openNewsView(this.controller);
            case 11:
                return PodcastsSectionKt.openPodcastsFromPrograms(this.controller);
            // Catch-all branch: index 12 and every out-of-range value land here, so a wrong index
            // navigates to the latest podcasts instead of failing.
            default:
                return PodcastsSectionKt.openPodcastsFromLatest(this.controller);
        }
    }

    public AppBarNavigationAction(NavHostController navHostController, int i) {
        this.index = i;
        this.controller = navHostController;
    }
}
