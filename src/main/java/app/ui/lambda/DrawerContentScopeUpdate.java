/*
 * Holds fourteen captured values and two changed ints, and when invoked with a Composer and an
 * Integer forwards them all to one of two static functions chosen by kind. Kind 0 treats target as
 * a ComposableLambdaImpl and passes the rest uncast to ComposableLambdaImpl.p. Every other kind
 * casts the captures to navigation, state and callback types for
 * DrawerContentKt.restartDrawerContent. The stored changed and changed1 travel unchanged alongside
 * the integer supplied at call time.
 */
package app.ui.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import myPack.pack.ui.composables.customViews.drawer.DrawerContentKt;

public final class DrawerContentScopeUpdate implements Function2 {

    public final int kind;
    public final Object target;
    public final Object callback4;
    public final Object callback6;
    public final Object callback5;
    public final Object content;
    public final Object state2;
    public final Object state3;
    public final Object state5;
    public final Object state4;
    public final Object callback3;
    public final Object state1;
    public final Object callback0;
    public final Object callback2;
    public final Object callback1;
    public final int changed;
    public final int changed1;

    /**
     * Parameters are listed in the same order as the arguments of both forwarded calls, starting
     * from target and ending with changed1. The different field declaration order has no effect.
     */
    public DrawerContentScopeUpdate(Object target, Object state1, Object callback0, Object state2, Object state3, Object state4, Object state5, Object callback1, Object callback2, Object callback3, Object content, Object callback4, Object callback5, Object callback6, int changed, int changed1, int kind) {
        this.kind = kind;
        this.target = target;
        this.state1 = state1;
        this.callback0 = callback0;
        this.state2 = state2;
        this.state3 = state3;
        this.state4 = state4;
        this.state5 = state5;
        this.callback1 = callback1;
        this.callback2 = callback2;
        this.callback3 = callback3;
        this.content = content;
        this.callback4 = callback4;
        this.callback5 = callback5;
        this.callback6 = callback6;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                // Unboxing throws NullPointerException if the second argument is null, and
                // ClassCastException if it is not an Integer.
                int intValue = ((Integer) changedObj).intValue();
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.target;
                int changed = this.changed;
                int changed1 = this.changed1;
                return ComposableLambdaImpl.p(composableLambdaImpl, this.state1, this.callback0, this.state2, this.state3, this.state4, this.state5, this.callback1, this.callback2, this.callback3, this.content, this.callback4, this.callback5, this.callback6, changed, changed1, composer, intValue);
            }
            default: {
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                int changed = this.changed;
                int changed1 = this.changed1;
                // The casts run on each invocation, so a capture of the wrong type fails here
                // rather than at construction. Null captures pass the casts unchanged.
                return DrawerContentKt.restartDrawerContent((NavHostController) this.target, (State) this.state1, (Function0) this.callback0, (State) this.state2, (State) this.state3, (State) this.state4, (State) this.state5, (Function1) this.callback1, (Function1) this.callback2, (Function0) this.callback3, (Function2) this.content, (Function1) this.callback4, (Function1) this.callback5, (Function0) this.callback6, changed, changed1, composer, intValue);
            }
        }
    }
}
