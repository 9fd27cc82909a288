/*
 * Stores seven captured values and a changed int and, on invoke, casts the arguments to a Composer
 * and an int before forwarding to a static function selected by kind. Kind 0 passes first as a
 * ComposableLambdaImpl, with the other six uncast, to ComposableLambdaImpl.c. Any other kind casts
 * the slots for ProgramInfoViewKt.updateProgramInfoView, where first is the RadioPrograms value.
 */
package app.ui.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import myPack.pack.data.model.podcast.RadioPrograms;
import myPack.pack.ui.composables.views.program.ProgramInfoViewKt;

public final class ProgramInfoLambda implements Function2 {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object seventh;
    public final Object fourth;
    public final Object sixth;
    public final Object fifth;
    public final int changed;

    /**
     * Arguments follow slot order first to seventh in both branches, and kind is last.
     */
    public ProgramInfoLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.first;
                int changed = this.changed;
                return ComposableLambdaImpl.c(composableLambdaImpl, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, changed, composer, intValue);
            }
            default: {
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                int changed = this.changed;
                // Third, fourth and fifth are all cast to State, and sixth and seventh both to
                // Function1. Swapping values within either group passes the casts but changes
                // which value the view receives.
                return ProgramInfoViewKt.updateProgramInfoView((RadioPrograms) this.first, (Modifier) this.second, (State) this.third, (State) this.fourth, (State) this.fifth, (Function1) this.sixth, (Function1) this.seventh, changed, composer, intValue);
            }
        }
    }
}
