/*
 * Captures an int, one object of varying type and a changed int. On invoke with a Composer and an
 * Integer, it reruns one of four composables chosen by kind. The object is stored untyped and cast
 * per case to MutableState, State, Modifier or Function1, so the kind given at construction must
 * agree with what was stored.
 */
package myPack.pack.ui.composables.customViews.player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import myPack.pack.ui.composables.views.contest.ContestViewKt;
import myPack.pack.ui.composables.views.home.DiscountCodeSectionKt;
import myPack.pack.ui.composables.views.player.PlayerMediaInfoCardSectionKt;

public final class PlayerMediaLambda implements Function2 {
    public final int kind;
    public final int number;
    public final int changed;
    public final Object target;

    public PlayerMediaLambda(int i, Object obj, int i2, int i3) {
        this.kind = i3;
        this.number = i;
        this.target = obj;
        this.changed = i2;
    }

    /**
     * Stores the same fields as the constructor above, with only the object moved to first place.
     * kind is still the last argument.
     */
    public PlayerMediaLambda(Object obj, int i, int i2, int i3) {
        this.kind = i3;
        this.target = obj;
        this.number = i;
        this.changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0 to 2 pick a case, and any other value reaches the action-button default. The
        // targets differ in argument order: cases 0 and 3 pass number before target, while cases 1
        // and 2 pass target first.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return PlayCardKt.playCardStateRestart(this.number, (MutableState) this.target, this.changed, composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return ContestViewKt.recomposeContestView((State) this.target, this.number, this.changed, composer2, intValue2);
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return DiscountCodeSectionKt.updateDiscountTextBig((Modifier) this.target, this.number, this.changed, composer3, intValue3);
            default:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                return PlayerMediaInfoCardSectionKt.actionButtonRecompose(this.number, (Function1) this.target, this.changed, composer4, intValue4);
        }
    }
}
