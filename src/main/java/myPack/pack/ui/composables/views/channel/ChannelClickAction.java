package myPack.pack.ui.composables.views.channel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import myPack.pack.data.model.channel.Channel;

/**
 * Click handler that forwards the channel to the callback: selector 0 for the channel grid, any
 * other for the player's bottom-sheet grid, which does the same.
 */
public final class ChannelClickAction implements Function0<Unit> {
    public final int selector;
    public final Channel channel;
    public final Function1 onChannelClick;

    public ChannelClickAction(Function1 function1, Channel channel, int i) {
        this.selector = i;
        this.onChannelClick = function1;
        this.channel = channel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        switch (this.selector) {
            case 0:
                this.onChannelClick.invoke(this.channel);
                return Unit.INSTANCE;
            default:
                this.onChannelClick.invoke(this.channel);
                return Unit.INSTANCE;
        }
    }
}
