/*
 * Receives each value a flow emits and stores it as the picker's selected item, so the state holds
 * the most recent emission.
 */
package myPack.pack.ui.composables.customViews.picker;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class PickerSelectionCollector implements FlowCollector {
    final PickerState state;

    public PickerSelectionCollector(PickerState pickerState) {
        this.state = pickerState;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // Each emitted value is cast to String, so a flow of any other type fails here.
        String str = (String) obj;
        this.state.getSelectedItem().setValue(str);
        return Unit.INSTANCE;
    }
}
