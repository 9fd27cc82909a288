package myPack.pack.ui.composables.views.channel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import myPack.pack.data.model.channel.Channel;
import myPack.pack.ui.composables.views.player.PlayerChannelsBottomSheetKt;

/**
 * Click handler that either forwards the channel straight to the callback or routes it through the
 * bottom-sheet item click.
 */
public final class ChannelClickAction implements Function0 {
    public final int selector;
    public final Channel channel;
    public final Function1 onChannelClick;

    public ChannelClickAction(Function1 function1, Channel channel, int i) {
        this.selector = i;
        this.onChannelClick = function1;
        this.channel = channel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only selector 0 calls the callback directly and returns Unit; every other value goes to
        // the bottom-sheet path and returns whatever it returns.
        switch (this.selector) {
            case 0:
                this.onChannelClick.invoke(this.channel);
                return Unit.INSTANCE;
            default:
                return PlayerChannelsBottomSheetKt.onChannelItemClick(this.onChannelClick, this.channel);
        }
    }
}
