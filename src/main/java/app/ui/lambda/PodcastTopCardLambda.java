/*
 * Stores nine captured values and a changed int and, on invoke, casts the arguments to a Composer
 * and an int before forwarding to a static function picked by kind. Kind 0 sends first as a
 * ComposableLambdaImpl, with the remaining eight uncast, to ComposableLambdaImpl.h. Any other kind
 * casts each slot to a state, media item or callback type for
 * PlayerPodcastsTopCardSectionKt.updatePlayerPodcastsTopCardSection.
 */
package app.ui.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import myPack.pack.data.wrappers.PlayerMediaItemModel;
import myPack.pack.ui.composables.views.player.PlayerPodcastsTopCardSectionKt;

public final class PodcastTopCardLambda implements Function2 {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fifth;
    public final Object seventh;
    public final Object fourth;
    public final Object sixth;
    public final Object eighth;
    public final Object ninth;
    public final int changed;

    /**
     * Kind comes last, after changed. For kind 0 the first slot must hold a ComposableLambdaImpl,
     * or the cast in invoke throws.
     */
    public PodcastTopCardLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, Object ninth, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.first;
                int changed = this.changed;
                return ComposableLambdaImpl.h(composableLambdaImpl, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, this.eighth, this.ninth, changed, composer, intValue);
            }
            default: {
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                int changed = this.changed;
                // Fourth and eighth are both cast to PlayerMediaItemModel, so swapping them in the
                // constructor passes every cast but feeds the two items to the wrong parameters.
                return PlayerPodcastsTopCardSectionKt.updatePlayerPodcastsTopCardSection((State) this.first, (State) this.second, (State) this.third, (PlayerMediaItemModel) this.fourth, (Function0) this.fifth, (Function2) this.sixth, (Function1) this.seventh, (PlayerMediaItemModel) this.eighth, (State) this.ninth, changed, composer, intValue);
            }
        }
    }
}
