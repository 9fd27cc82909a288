/*
 * Captures the fifteen arguments of one of two composable calls so Compose can re-run them through
 * a Function2 given a Composer and an Integer. Each constructor fixes type: the one taking action
 * second sets 0 and re-enters the screens navigation composable, and the one taking action near
 * the end sets 1 and re-enters the home view. Both share the same states and callbacks. Only
 * extraCallback changes class, Function0 for type 0 and Function1 for type 1, so it is held as the
 * common Function supertype and cast in invoke.
 */
package myPack.pack.ui.composables.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.navigation.NavHostController;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import myPack.pack.ui.composables.views.home.HomeViewKt;

public final class ScreensNavigationContent implements Function2 {
    public final int type;
    public final NavHostController navController;
    public final State firstState;
    public final State secondState;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Function1 thirdCallback;
    public final State thirdState;
    public final State fourthState;
    public final Function1 fourthCallback;
    public final Function1 fifthCallback;
    public final Function extraCallback;
    public final Function0 action;
    /**
     * changed and changed1 are two separate flag ints passed through as they are; with defaults,
     * they follow all the data arguments in both target calls.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Type 1 constructor: extraCallback is a Function1, and action comes right before the three
     * ints.
     */
    public ScreensNavigationContent(NavHostController navController, State firstState, State secondState, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, State thirdState, State fourthState, Function1 fourthCallback, Function1 fifthCallback, Function1 extraCallback, Function0 action, int changed, int changed1, int defaults) {
        this.type = 1;
        this.navController = navController;
        this.firstState = firstState;
        this.secondState = secondState;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fourthCallback = fourthCallback;
        this.fifthCallback = fifthCallback;
        this.extraCallback = extraCallback;
        this.action = action;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * Type 0 constructor: action comes right after navController, and extraCallback is a
     * Function0. Each constructor assigns every field.
     */
    public ScreensNavigationContent(NavHostController navController, Function0 action, State firstState, State secondState, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, State thirdState, State fourthState, Function1 fourthCallback, Function1 fifthCallback, Function0 extraCallback, int changed, int changed1, int defaults) {
        this.type = 0;
        this.navController = navController;
        this.action = action;
        this.firstState = firstState;
        this.secondState = secondState;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fourthCallback = fourthCallback;
        this.fifthCallback = fifthCallback;
        this.extraCallback = extraCallback;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                // Argument order differs from case 1: action goes second here, matching the type 0
                // constructor.
                return ScreensNavigationKt.recomposeScreensNavigation(this.navController, this.action, this.firstState, this.secondState, this.firstCallback, this.secondCallback, this.thirdCallback, this.thirdState, this.fourthState, this.fourthCallback, this.fifthCallback, (Function0) this.extraCallback, this.changed, this.changed1, this.defaults, (Composer) obj, (Integer) obj2);
            default:
                // Here action moves to just before the flag ints, matching the type 1 constructor,
                // and extraCallback is cast to Function1.
                return HomeViewKt.recomposeHomeView(this.navController, this.firstState, this.secondState, this.firstCallback, this.secondCallback, this.thirdCallback, this.thirdState, this.fourthState, this.fourthCallback, this.fifthCallback, (Function1) this.extraCallback, this.action, this.changed, this.changed1, this.defaults, (Composer) obj, (Integer) obj2);
        }
    }
}
