/*
 * Exposes a stored string through a no-argument callback whose result depends on mode. Mode 0
 * passes the string through MainAppBarKt.provideAppBarTitle, and mode 1 returns it unchanged. Any
 * other value hands it to PlayerChannelsBottomSheetKt.passThrough.
 */
package myPack.pack.ui.composables.customViews.appBar;

import kotlin.jvm.functions.Function0;

import myPack.pack.ui.composables.views.player.PlayerChannelsBottomSheetKt;

// String-based callback shared by several call sites; mode selects the behaviour.
public final class AppBarStringSupplier implements Function0 {
    public final int mode;
    public final String text;

    public AppBarStringSupplier(String str, int i) {
        this.mode = i;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return MainAppBarKt.provideAppBarTitle(this.text);
            case 1:
                return this.text;
            default:
                return PlayerChannelsBottomSheetKt.passThrough(this.text);
        }
    }
}
