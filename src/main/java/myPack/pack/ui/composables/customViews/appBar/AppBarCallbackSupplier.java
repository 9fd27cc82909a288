/*
 * Turns a one-argument click callback into a no-argument one. It hands the stored Function1 to a
 * helper chosen by mode and returns that helper's result.
 */
package myPack.pack.ui.composables.customViews.appBar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import myPack.pack.ui.composables.views.home.StoriesSectionKt;

// Wraps a click callback; mode selects which helper invokes it.
public final class AppBarCallbackSupplier implements Function0 {
    public final int mode;
    public final Function1 onClick;

    public AppBarCallbackSupplier(int i, Function1 function1) {
        this.mode = i;
        this.onClick = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Mode 0 uses MainAppBarKt.invokeAppBarClick. Every other value uses
        // StoriesSectionKt.invokeStoryClickZero.
        switch (this.mode) {
            case 0:
                return MainAppBarKt.invokeAppBarClick(this.onClick);
            default:
                return StoriesSectionKt.invokeStoryClickZero(this.onClick);
        }
    }
}
