/*
 * Adapts a String callback into a flow collector: each emitted value is cast to String and passed
 * to the callback, and emit returns Unit at once without suspending.
 */
package myPack.pack.ui.composables.views;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowCollector;

public final class AudienceEventCollector implements FlowCollector {
    final Function1<String, Unit> onNewAudienceEvent;

    /**
     * The cast narrows the wildcard type so invoke can take a String; an emission that is not a
     * String fails in emit.
     */
    public AudienceEventCollector(Function1<? super String, Unit> onNewAudienceEvent) {
        this.onNewAudienceEvent = (Function1<String, Unit>) onNewAudienceEvent;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        this.onNewAudienceEvent.invoke((String) value);
        return Unit.INSTANCE;
    }
}
