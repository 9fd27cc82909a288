package myPack.pack.ui.composables.views;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import myPack.pack.ui.viewModels.SnackbarViewModel;

/**
 * Dismiss action; type 0 goes through MainScreenKt and any other type calls removeMessage
 * directly.
 */
public final class SnackbarDismissAction implements Function0 {
    public final int type;
    public final SnackbarViewModel viewModel;

    public SnackbarDismissAction(SnackbarViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        Object onRemoveMessage;
        switch (this.type) {
            case 0:
                onRemoveMessage = MainScreenKt.onRemoveMessage(this.viewModel);
                break;
            default:
                this.viewModel.removeMessage();
                onRemoveMessage = Unit.INSTANCE;
                break;
        }
        return onRemoveMessage;
    }
}
