/*
 * Adapts a NavHostController into a one-argument callback. mode decides both how the argument is
 * cast and which navigation helper receives it. Modes 0 and 2 expect a String route and mode 1 an
 * Integer id. Any other mode expects a NavOptionsBuilder. A caller passing the wrong type for the
 * mode gets a ClassCastException from invoke.
 */
package myPack.pack.ui.composables.customViews.appBar;

import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilder;

import kotlin.jvm.functions.Function1;

import myPack.pack.ui.composables.navigation.AppFeaturesNavigationKt;
import myPack.pack.ui.composables.navigation.ScreensNavigationKt;
import myPack.pack.utils.ExtensionsKt;

// One-argument navigation callback shared by several call sites; mode selects the action.
public final class AppBarNavigationCallback implements Function1 {
    public final int mode;
    public final NavHostController navController;

    public AppBarNavigationCallback(NavHostController navHostController, int i) {
        this.mode = i;
        this.navController = navHostController;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        switch (this.mode) {
            case 0:
                return MainAppBarKt.navigateToAppBarRoute(this.navController, (String) p0);
            case 1:
                // Unboxed before the call, so a null argument throws NullPointerException here.
                int intValue = ((Integer) p0).intValue();
                return AppFeaturesNavigationKt.navigateToFeatureById(this.navController, intValue);
            case 2:
                return ScreensNavigationKt.navigateToScreenRoute(this.navController, (String) p0);
            default:
                // p0 is the NavOptionsBuilder itself and is handed, with the controller, to
                // navigateWithPopUpToStart.
                return ExtensionsKt.navigateWithPopUpToStart(this.navController, (NavOptionsBuilder) p0);
        }
    }
}
