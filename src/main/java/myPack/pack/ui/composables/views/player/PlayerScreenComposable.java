/*
 * Holds the full argument list of a player screen call so it can be replayed with just a Composer
 * and a boxed Integer. Fields are typed Object so one class can carry two shapes: the first
 * constructor stores a ComposableLambdaImpl plus nine values and fixes kind 2, while the second
 * stores typed player callbacks and states with a caller-given kind. invoke casts the fields back
 * to the types each branch needs and forwards them together with kindHandler.
 */
package myPack.pack.ui.composables.views.player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import myPack.pack.data.wrappers.PlayerMediaItemModel;

public final class PlayerScreenComposable implements Function2 {

    /**
     * Holds a Function0 for kinds 0 and 1 and a ComposableLambdaImpl for kind 2; the declared type
     * Function is what allows both to be stored here.
     */
    public final Function function;

    public final int kind;

    public final int kindHandler;

    public final Object onKeepScreenOnToggle;

    public final Object onPlayPauseAction;

    public final Object onTooltipToggle;

    public final Object onVideoToggle;

    public final Object screenStateHandler;

    public final Object video;

    public final Object videoList;

    public final Object videoListExpanded;

    public final Object videoListMode;

    /**
     * The default branch of invoke reads these fields back in exactly this parameter order, so
     * adding or moving a parameter here has to be mirrored there.
     */
    public PlayerScreenComposable(ComposableLambdaImpl function, Object onPlayPauseAction, Object video, Object videoList, Object videoListMode, Object videoListExpanded, Object screenStateHandler, Object onVideoToggle, Object onKeepScreenOnToggle, Object onTooltipToggle, int kindHandler) {
        this.kind = 2;
        this.function = function;
        this.onPlayPauseAction = onPlayPauseAction;
        this.video = video;
        this.videoList = videoList;
        this.videoListMode = videoListMode;
        this.videoListExpanded = videoListExpanded;
        this.screenStateHandler = screenStateHandler;
        this.onVideoToggle = onVideoToggle;
        this.onKeepScreenOnToggle = onKeepScreenOnToggle;
        this.onTooltipToggle = onTooltipToggle;
        this.kindHandler = kindHandler;
    }

    /**
     * Callers must pass 0 or 1 as the last argument, since any other value reaches the default
     * branch, which casts function to ComposableLambdaImpl and so needs the first constructor's
     * argument. The arguments land in fields in a different sequence from their position; for
     * example the sixth argument, a Function0, goes to onPlayPauseAction.
     */
    public PlayerScreenComposable(Function0 function0, PlayerMediaItemModel playerMediaItemModel, State state, State state2, State state3, Function0 function02, Function2 function2, Function1 function1, Function1 function12, State state4, int i11, int i12) {
        this.kind = i12;
        this.function = function0;
        this.video = playerMediaItemModel;
        this.videoList = state;
        this.videoListMode = state2;
        this.videoListExpanded = state3;
        this.onPlayPauseAction = function02;
        this.onVideoToggle = function2;
        this.onKeepScreenOnToggle = function1;
        this.onTooltipToggle = function12;
        this.screenStateHandler = state4;
        this.kindHandler = i11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0 and 1 differ only in the target, recomposePlayerScreen versus
        // recomposePlayerScreenContent; both cast every field back to the type the second
        // constructor took and pass kindHandler just before the Composer.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                Function0 function0 = (Function0) this.function;
                State state = (State) this.screenStateHandler;
                int i11 = this.kindHandler;
                return PlayerViewKt.recomposePlayerScreen(function0, (PlayerMediaItemModel) this.video, (State) this.videoList, (State) this.videoListMode, (State) this.videoListExpanded, (Function0) this.onPlayPauseAction, (Function2) this.onVideoToggle, (Function1) this.onKeepScreenOnToggle, (Function1) this.onTooltipToggle, state, i11, composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                State state2 = (State) this.screenStateHandler;
                int i12 = this.kindHandler;
                return PlayerViewKt.recomposePlayerScreenContent((Function0) this.function, (PlayerMediaItemModel) this.video, (State) this.videoList, (State) this.videoListMode, (State) this.videoListExpanded, (Function0) this.onPlayPauseAction, (Function2) this.onVideoToggle, (Function1) this.onKeepScreenOnToggle, (Function1) this.onTooltipToggle, state2, i12, composer2, intValue2);
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                ComposableLambdaImpl composableLambda = (ComposableLambdaImpl) this.function;
                Object obj3 = this.onTooltipToggle;
                int i13 = this.kindHandler;
                return ComposableLambdaImpl.i(composableLambda, this.onPlayPauseAction, this.video, this.videoList, this.videoListMode, this.videoListExpanded, this.screenStateHandler, this.onVideoToggle, this.onKeepScreenOnToggle, obj3, i13, composer3, intValue3);
        }
    }

}
