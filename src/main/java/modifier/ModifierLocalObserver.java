/*
 * A modifier element that passes each modifier-local read scope to a stored callback. Equality and
 * hash depend only on that callback, not on the inspector info, so two instances wrapping the same
 * function object compare equal.
 */
package modifier;

import androidx.compose.ui.modifier.ModifierLocalConsumer;
import androidx.compose.ui.modifier.ModifierLocalReadScope;
import androidx.compose.ui.platform.InspectorValueInfo;

import kotlin.jvm.functions.Function1;

public final class ModifierLocalObserver extends InspectorValueInfo implements ModifierLocalConsumer {
    public final Function1 observer;

    public ModifierLocalObserver(Function1 observer, Function1 inspectorInfo) {
        super(inspectorInfo);
        this.observer = observer;
    }

    @Override // androidx.compose.ui.modifier.ModifierLocalConsumer
    public final void onModifierLocalsUpdated(ModifierLocalReadScope modifierLocalReadScope) {
        this.observer.invoke(modifierLocalReadScope);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ModifierLocalObserver) {
            // This is a reference comparison, so two distinct lambdas with identical behaviour are
            // unequal.
            return ((ModifierLocalObserver) other).observer == this.observer;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.observer.hashCode();
    }
}
