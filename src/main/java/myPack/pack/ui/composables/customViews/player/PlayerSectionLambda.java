/*
 * Captures an int value, a changed int and a callback. On invoke with a Composer and an Integer,
 * it reruns one of four composables that share one signature: value, changed, callback, Composer,
 * Integer.
 */
package myPack.pack.ui.composables.customViews.player;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import myPack.pack.ui.composables.customViews.tab.AnimatedNewsHeaderKt;
import myPack.pack.ui.composables.views.contact.ButtonRowKt;
import myPack.pack.ui.composables.views.player.PlayerButtonKt;

public final class PlayerSectionLambda implements Function2 {
    public final int kind;
    public final int value;
    public final Function0 action;
    public final int changed;

    /**
     * The parameter order is value, changed, kind, callback, so kind is the third argument here.
     */
    public PlayerSectionLambda(int i, int i2, int i3, Function0 function0) {
        this.kind = i3;
        this.action = function0;
        this.value = i;
        this.changed = i2;
    }

    /**
     * This three-argument form fixes kind at 0, the bottom player button.
     */
    public PlayerSectionLambda(int i, int i2, Function0 function0) {
        this.kind = 0;
        this.action = function0;
        this.value = i;
        this.changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Integer) obj2).intValue();
        int i = this.kind;
        int i2 = this.value;
        int i3 = this.changed;
        Function0 function0 = this.action;
        Composer composer = (Composer) obj;
        // Kinds 1 and 2 select the dots indicator and the button row. Any value other than 0, 1 or
        // 2 falls to the button view default.
        switch (i) {
            case 0:
                return BottomPlayerViewKt.bottomPlayerButtonRestart(i2, i3, function0, composer, intValue);
            case 1:
                return AnimatedNewsHeaderKt.DotsIndicatorRestart(i2, i3, function0, composer, intValue);
            case 2:
                return ButtonRowKt.rebuildButtonRow(i2, i3, function0, composer, intValue);
            default:
                return PlayerButtonKt.rerunButtonView(i2, i3, function0, composer, intValue);
        }
    }
}
