/*
 * Captures a State, a no-argument callback and an int, and reruns one of two composables when
 * invoked with a Composer and an Integer.
 */
package myPack.pack.ui.composables.customViews.player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import myPack.pack.ui.composables.views.player.PlayerButtonKt;

public final class PlayerComposableLambda implements Function2 {
    public final int kind;
    public final Function0 action;
    public final int changed;
    public final State state;

    /**
     * The argument order selects the target: with State first, this constructor sets kind 1, the
     * player button.
     */
    public PlayerComposableLambda(State state, Function0 function0, int i) {
        this.kind = 1;
        this.state = state;
        this.action = function0;
        this.changed = i;
    }

    /**
     * With the callback first, this constructor sets kind 0, the bottom player state composable.
     */
    public PlayerComposableLambda(Function0 function0, State state, int i) {
        this.kind = 0;
        this.action = function0;
        this.state = state;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both targets take the same arguments in the same order, so the fields are unpacked once
        // before the switch.
        int intValue = ((Integer) obj2).intValue();
        int i = this.kind;
        int i2 = this.changed;
        State state = this.state;
        Function0 function0 = this.action;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                return BottomPlayerViewKt.bottomPlayerStateRestart(state, function0, i2, composer, intValue);
            default:
                return PlayerButtonKt.rerunPlayerButton(state, function0, i2, composer, intValue);
        }
    }
}
