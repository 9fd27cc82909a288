/*
 * A Compose modifier node that hands rotary scroll events to two optional handlers, one for the
 * pre-event pass and one for the main pass. Each returns whether its handler consumed the event.
 */
package rotary;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.rotary.RotaryInputModifierNode;
import androidx.compose.ui.input.rotary.RotaryScrollEvent;

import kotlin.jvm.functions.Function1;

public final class RotaryInputNode extends Modifier.Node implements RotaryInputModifierNode {
    public Function1 preRotaryHandler;
    public Function1 rotaryHandler;

    @Override
    public final boolean onPreRotaryScrollEvent(RotaryScrollEvent rotaryScrollEvent) {
        Function1 function1 = this.preRotaryHandler;
        if (function1 != null) {
            return ((Boolean) function1.invoke(rotaryScrollEvent)).booleanValue();
        }
        // With no handler set, the event is reported as not consumed, so it keeps propagating.
        return false;
    }

    @Override
    public final boolean onRotaryScrollEvent(RotaryScrollEvent rotaryScrollEvent) {
        Function1 function1 = this.rotaryHandler;
        if (function1 != null) {
            return ((Boolean) function1.invoke(rotaryScrollEvent)).booleanValue();
        }
        return false;
    }
}
