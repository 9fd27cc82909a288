/*
 * Packs a MutableState and an integer kind into one no-argument callback. Each invoke picks its
 * behaviour by kind: it writes a fixed value into the state (false, or BottomSheetState.None),
 * flips a Boolean, or hands the state to a helper in another file and returns that helper's
 * result.
 */
package myPack.pack.ui.composables.customViews.drawer;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import myPack.pack.ui.composables.views.contact.FrequenciesColumnKt;
import myPack.pack.ui.composables.views.pocast.PodcastActionMenuKt;
import myPack.pack.ui.uiData.BottomSheetState;

public final class DrawerSheetAction implements Function0 {
    public final int kind;
    public final MutableState state;

    public DrawerSheetAction(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // kind is fixed at construction. Values 0 through 7 select a case, and any other value,
        // negatives included, falls to the default menu-item helper.
        switch (this.kind) {
            case 0:
                return PartiallyModelSheetsKt.sheetStateAction(this.state);
            case 1:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(BottomSheetState.None.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                return FrequenciesColumnKt.frequenciesStateAction(this.state);
            case 6:
                MutableState mutableState = this.state;
                // Reads the current value and writes its negation, so true becomes false and false
                // becomes true. The value must already be a non-null Boolean, because the cast or
                // the unboxing fails otherwise.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 7:
                return PodcastActionMenuKt.menuStateAction(this.state);
            default:
                return PodcastActionMenuKt.menuItemStateAction(this.state);
        }
    }
}
