/*
 * Recomposition callback for several channel, home, player and podcast composables. It captures a
 * State, a Function1 and an index, and when invoked with a Composer and an Integer it forwards all
 * five values to the function picked by selector. Callers choose the target only through the
 * constructor's last argument.
 */
package myPack.pack.ui.composables.views.channel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import myPack.pack.ui.composables.views.home.StoriesSectionKt;
import myPack.pack.ui.composables.views.player.PlayerChannelsBottomSheetKt;
import myPack.pack.ui.composables.views.pocast.PodcastInfoViewKt;
import myPack.pack.ui.composables.views.pocast.PodcastViewKt;

public final class ChannelsViewLambda implements Function2 {
    public final State state;

    public final int selector;
    public final int index;

    /**
     * The third argument becomes index and the fourth becomes selector, so swapping them compiles
     * but targets a different composable.
     */
    public ChannelsViewLambda(State state, Function1 function1, int i, int i2) {
        this.selector = i2;
        this.state = state;
        this.function = function1;
        this.index = i;
    }
    public final Function1 function;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Values 0 to 5 each pick one target, and any other value, negatives included, falls
        // through to the podcast view. obj2 is unboxed, so a null or non-Integer second argument
        // throws before any target runs.
        switch (this.selector) {
            case 0:
                return ChannelsGridKt.channelsGridRecompose(this.state, this.function, this.index, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return MusicChannelsViewKt.recomposeMusicChannelsView(this.state, this.function, this.index, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return StoriesSectionKt.invokeStoriesSection(this.state, this.function, this.index, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return PlayerChannelsBottomSheetKt.updatePlayerChannelsBottomSheet(this.state, this.function, this.index, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return PlayerChannelsBottomSheetKt.updateChannelsGrid(this.state, this.function, this.index, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return PodcastInfoViewKt.updatePodcastInfoView(this.state, this.function, this.index, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return PodcastViewKt.recomposePodcastView(this.state, this.function, this.index, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
