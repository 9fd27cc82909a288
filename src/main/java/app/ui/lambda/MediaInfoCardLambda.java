/*
 * Stores eight captured values and a changed int, casts its two invoke arguments to a Composer and
 * an int, and forwards everything to a static function chosen by kind. Kind 0 treats first as a
 * ComposableLambdaImpl and passes the other seven uncast to ComposableLambdaImpl.q. Any other kind
 * casts them to a PlayerMediaItemModel, states and callbacks for
 * PlayerMediaInfoCardSectionKt.playerTopCardSectionRecompose.
 */
package app.ui.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import myPack.pack.data.wrappers.PlayerMediaItemModel;
import myPack.pack.ui.composables.views.player.PlayerMediaInfoCardSectionKt;

public final class MediaInfoCardLambda implements Function2 {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fifth;
    public final Object seventh;
    public final Object fourth;
    public final Object sixth;
    public final Object eighth;
    public final int changed;

    /**
     * Both branches read the slots positionally from first to eighth. Kind is the last parameter,
     * after changed.
     */
    public MediaInfoCardLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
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
                return ComposableLambdaImpl.q(composableLambdaImpl, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, this.eighth, changed, composer, intValue);
            }
            default: {
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                int changed = this.changed;
                // In this branch first is the media item rather than a lambda, so the same slot
                // holds a different type depending on kind.
                return PlayerMediaInfoCardSectionKt.playerTopCardSectionRecompose((PlayerMediaItemModel) this.first, (State) this.second, (State) this.third, (Function0) this.fourth, (State) this.fifth, (Function2) this.sixth, (Function1) this.seventh, (State) this.eighth, changed, composer, intValue);
            }
        }
    }
}
