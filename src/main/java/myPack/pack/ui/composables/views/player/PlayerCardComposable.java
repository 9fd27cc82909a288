/*
 * Packages the states, model, callback and integer of a player card so that a later call with a
 * Composer and a boxed Integer can be forwarded to either the channels top card section or the
 * media info sub-action panel. The kind is never passed in; each constructor fixes it. The two
 * overloads are told apart by whether the first parameter is a State or a Function1.
 */
package myPack.pack.ui.composables.views.player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import myPack.pack.data.wrappers.PlayerMediaItemModel;

public final class PlayerCardComposable implements Function2 {

    public final Function1 errorFadeAlpha;

    public final State isMuted;

    public final int kind;

    public final PlayerMediaItemModel media;

    public final int seek;

    public final State state;

    public PlayerCardComposable(State state, PlayerMediaItemModel playerMediaItemModel, Function1 function1, State state2, int i11) {
        this.kind = 0;
        this.isMuted = state;
        this.media = playerMediaItemModel;
        this.errorFadeAlpha = function1;
        this.state = state2;
        this.seek = i11;
    }

    /**
     * Takes the same five values as the first constructor with the Function1 moved to the front,
     * and that ordering alone makes the instance kind 1.
     */
    public PlayerCardComposable(Function1 function1, State state, PlayerMediaItemModel playerMediaItemModel, State state2, int i11) {
        this.kind = 1;
        this.errorFadeAlpha = function1;
        this.isMuted = state;
        this.media = playerMediaItemModel;
        this.state = state2;
        this.seek = i11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches pass isMuted, media, errorFadeAlpha, state and seek in the same order, so
        // the targets see the values as the caller supplied them whichever constructor was used.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                State state = this.state;
                int i11 = this.seek;
                return PlayerChannelsTopCardSectionKt.recomposeTopCardSection(this.isMuted, this.media, this.errorFadeAlpha, state, i11, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                State state2 = this.state;
                int i12 = this.seek;
                Function1 function1 = this.errorFadeAlpha;
                return PlayerMediaInfoCardSectionKt.playerSubActionPanelRecompose(this.isMuted, this.media, function1, state2, i12, composer2, intValue2);
        }
    }

}
