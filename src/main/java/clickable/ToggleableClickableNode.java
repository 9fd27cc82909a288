/*
 * A clickable node that also reports a toggleable state to semantics, derived from its checked
 * flag. The click handler given to ClickableNode is a ToggleClickLambda built from the
 * constructor's checked value and callback, while the fields keep their own copies.
 */
package clickable;

import androidx.compose.foundation.ClickableNode;
import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.state.ToggleableStateKt;

import callbacks.NodeCallback;

import kotlin.jvm.functions.Function1;

public final class ToggleableClickableNode extends ClickableNode {

    public boolean checked;
    public Function1 onCheckedChange;
    public final NodeCallback toggleAction;

    public ToggleableClickableNode(boolean checked, MutableInteractionSource interactionSource, IndicationNodeFactory indicationNodeFactory, boolean enabled, Role role, Function1 onCheckedChange) {
        // The click lambda gets the checked value as a copied primitive and the callback
        // reference, so later writes to these fields do not reach it.
        super(interactionSource, indicationNodeFactory, enabled, null, role, new ToggleClickLambda(0, checked, onCheckedChange), null);
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.toggleAction = new NodeCallback(this, 8);
    }

    @Override
    public final void applyAdditionalSemantics(SemanticsPropertyReceiver semanticsPropertyReceiver) {
        // Reads the checked field on every semantics pass, so updates to checked change the
        // reported state.
        SemanticsPropertiesKt.setToggleableState(semanticsPropertyReceiver, ToggleableStateKt.ToggleableState(this.checked));
    }
}
