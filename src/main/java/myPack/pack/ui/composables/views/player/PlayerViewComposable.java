/*
 * Holds every state and callback the player view takes, plus two integers, so the call can be
 * replayed later with only a Composer and a boxed Integer. Kind 0 forwards to recomposePlayerView
 * and any other kind to recomposePlayerViewScope. Both receive the same eleven captured values in
 * constructor order, then screenState and screenStateHandler, then the Composer and the unboxed
 * Integer.
 */
package myPack.pack.ui.composables.views.player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlayerViewComposable implements Function2 {

    public final State isFullscreen;

    public final State isLive;

    public final State isLoading;

    public final Function1 isPlaying;

    public final State isVertical;

    public final int kind;

    public final Function0 onError;

    public final Function1 onRetry;

    public final Function1 onRetryError;

    public final Function1 onSeekComplete;

    public final Function2 play;

    public final Function0 playerFooterViewRefresh;

    public final int screenState;

    public final int screenStateHandler;

    /**
     * The three trailing integers are, in order, screenState, screenStateHandler and kind;
     * swapping them at a call site still compiles but sends the wrong integers to the target or
     * picks the other branch.
     */
    public PlayerViewComposable(Function0 function0, State state, State state2, State state3, State state4, Function1 function1, Function1 function12, Function0 function02, Function2 function2, Function1 function13, Function1 function14, int i11, int i12, int i13) {
        this.kind = i13;
        this.onError = function0;
        this.isLive = state;
        this.isFullscreen = state2;
        this.isLoading = state3;
        this.isVertical = state4;
        this.isPlaying = function1;
        this.onRetryError = function12;
        this.playerFooterViewRefresh = function02;
        this.play = function2;
        this.onRetry = function13;
        this.onSeekComplete = function14;
        this.screenState = i11;
        this.screenStateHandler = i12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts happen inside each branch, so a wrong first argument or a null second argument
        // throws ClassCastException or NullPointerException before the target is called.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                Function0 function0 = this.onError;
                State state = this.isFullscreen;
                int i11 = this.screenState;
                int i12 = this.screenStateHandler;
                return PlayerViewKt.recomposePlayerView(function0, this.isLive, state, this.isLoading, this.isVertical, this.isPlaying, this.onRetryError, this.playerFooterViewRefresh, this.play, this.onRetry, this.onSeekComplete, i11, i12, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                int i13 = this.screenState;
                int i14 = this.screenStateHandler;
                return PlayerViewKt.recomposePlayerViewScope(this.onError, this.isLive, this.isFullscreen, this.isLoading, this.isVertical, this.isPlaying, this.onRetryError, this.playerFooterViewRefresh, this.play, this.onRetry, this.onSeekComplete, i13, i14, composer2, intValue2);
        }
    }

}
