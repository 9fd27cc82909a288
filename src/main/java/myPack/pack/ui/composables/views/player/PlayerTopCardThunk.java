/*
 * Defers a play or click action on a top card by passing the captured Function1 and media item
 * model, in that order, to the channels, live or podcasts helper chosen by kind when invoke runs
 * with no arguments.
 */
package myPack.pack.ui.composables.views.player;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import myPack.pack.data.wrappers.PlayerMediaItemModel;

public final class PlayerTopCardThunk implements Function0 {

    public final int kind;

    public final PlayerMediaItemModel onLongClick;

    public final Function1 onSubscribe;

    public PlayerTopCardThunk(Function1 function1, PlayerMediaItemModel playerMediaItemModel, int i11) {
        this.kind = i11;
        this.onSubscribe = function1;
        this.onLongClick = playerMediaItemModel;
    }

    @Override
    public final Object invoke() {
        // Kind 0 goes to the channels play button, 1 to the live play handler, 2 to the podcast
        // item click, and any other value, negatives included, to the podcast play click; the
        // model used is always the one captured at construction.
        switch (this.kind) {
            case 0:
                return PlayerChannelsTopCardSectionKt.invokePlayButton(this.onSubscribe, this.onLongClick);
            case 1:
                PlayerMediaItemModel playerMediaItemModel = this.onLongClick;
                return PlayerLiveTopCardSectionKt.onPlayClicked(this.onSubscribe, playerMediaItemModel);
            case 2:
                PlayerMediaItemModel playerMediaItemModel2 = this.onLongClick;
                return PlayerPodcastsTopCardSectionKt.onMediaItemClick(this.onSubscribe, playerMediaItemModel2);
            default:
                PlayerMediaItemModel playerMediaItemModel3 = this.onLongClick;
                return PlayerPodcastsTopCardSectionKt.onPodcastPlayClick(this.onSubscribe, playerMediaItemModel3);
        }
    }

}
