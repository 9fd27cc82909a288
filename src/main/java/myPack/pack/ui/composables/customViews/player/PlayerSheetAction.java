/*
 * Wraps a two-argument sheet callback in a no-argument action whose effect depends on kind.
 */
package myPack.pack.ui.composables.customViews.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import myPack.pack.ui.composables.views.player.PlayerPodcastsTopCardSectionKt;
import myPack.pack.ui.uiData.BottomSheetState;

public final class PlayerSheetAction implements Function0 {
    public final int kind;
    public final Function2 sheetCallback;

    public PlayerSheetAction(int i, Function2 function2) {
        this.kind = i;
        this.sheetCallback = function2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 calls the callback itself with the player sheet state and true. Kind 1 hands the
        // callback to the rewind-back helper, and every other kind hands it to the rewind-forward
        // helper, returning whatever the helper returns.
        switch (this.kind) {
            case 0:
                this.sheetCallback.invoke(BottomSheetState.Player.INSTANCE, Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                return PlayerPodcastsTopCardSectionKt.onRewindBack(this.sheetCallback);
            default:
                return PlayerPodcastsTopCardSectionKt.onRewindForward(this.sheetCallback);
        }
    }
}
