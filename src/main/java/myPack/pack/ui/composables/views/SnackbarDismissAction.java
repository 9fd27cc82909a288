/*
 * Wraps a SnackbarViewModel as a no-argument action that clears its current message and returns
 * Unit, for use as a dismiss callback.
 */
package myPack.pack.ui.composables.views;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import myPack.pack.ui.viewModels.SnackbarViewModel;

/**
 * Dismiss action; every type calls removeMessage.
 */
public final class SnackbarDismissAction implements Function0<Unit> {
    public final int type;
    public final SnackbarViewModel viewModel;

    public SnackbarDismissAction(SnackbarViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke() {
        Unit onRemoveMessage = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                this.viewModel.removeMessage();
                break;
            default:
                this.viewModel.removeMessage();
                // Reassigning Unit.INSTANCE leaves the value unchanged, so both branches return
                // the same Unit.
                onRemoveMessage = Unit.INSTANCE;
                break;
        }
        return onRemoveMessage;
    }
}
