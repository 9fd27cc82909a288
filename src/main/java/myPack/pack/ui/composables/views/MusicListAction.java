/*
 * Maps a press on a player control to a HistoryViewModel handler. Types 0 to 2 go to the music
 * list screen's play or pause, increase slider and decrease slider handlers. Types 3 and 4 go to
 * the live bottom sheet's play or pause and increase handlers, and every other value goes to its
 * decrease handler.
 */
package myPack.pack.ui.composables.views;

import kotlin.jvm.functions.Function0;

import myPack.pack.ui.composables.views.player.PlayerLiveBottomSheetKt;
import myPack.pack.ui.viewModels.HistoryViewModel;

public final class MusicListAction implements Function0 {
    public final int type;
    public final HistoryViewModel viewModel;

    public MusicListAction(HistoryViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.type) {
            case 0:
                result = MusicListScreenKt.onPlayPauseClicked(this.viewModel);
                break;
            case 1:
                result = MusicListScreenKt.onIncreaseSliderTime(this.viewModel);
                break;
            case 2:
                result = MusicListScreenKt.onDecreaseSliderTime(this.viewModel);
                break;
            case 3:
                result = PlayerLiveBottomSheetKt.onLivePlayPauseClicked(this.viewModel);
                break;
            case 4:
                result = PlayerLiveBottomSheetKt.onLiveIncreaseSliderTime(this.viewModel);
                break;
            // The default covers type 5 and above as well as negative values, so an unknown type
            // acts as the live decrease.
            default:
                result = PlayerLiveBottomSheetKt.onLiveDecreaseSliderTime(this.viewModel);
                break;
        }
        return result;
    }
}
