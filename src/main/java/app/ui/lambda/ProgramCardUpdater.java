/*
 * Packs five captured values and a changed int into one Function2, whose kind picks among seven
 * static composable entry points. Each invocation casts its arguments to a Composer and an int,
 * then forwards first through fifth in order, with changed. Kind 0 goes to ComposableLambdaImpl.n
 * with the values uncast. Kinds 1 to 5 each call one function, in MainAppBarKt,
 * PartiallyModelSheetsKt, PlayCardKt, UserContentKt and PlayerPodcastsTopCardSectionKt
 * respectively. Any other kind reaches ProgramsCardKt.recomposeProgramCard.
 */
package app.ui.lambda;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import myPack.pack.data.model.channel.Channel;
import myPack.pack.data.wrappers.PlayerMediaItemModel;
import myPack.pack.ui.composables.customViews.appBar.MainAppBarKt;
import myPack.pack.ui.composables.customViews.drawer.PartiallyModelSheetsKt;
import myPack.pack.ui.composables.customViews.player.PlayCardKt;
import myPack.pack.ui.composables.views.download.UserContentKt;
import myPack.pack.ui.composables.views.player.PlayerPodcastsTopCardSectionKt;
import myPack.pack.ui.composables.views.pocast.ProgramsCardKt;

public final class ProgramCardUpdater implements Function2 {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int changed;

    /**
     * Unlike the other lambda classes in this package, changed and kind come first here. What each
     * of the five value slots means depends entirely on kind.
     */
    public ProgramCardUpdater(int changed, int kind, Object first, Object second, Object third, Object fourth, Object fifth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Any kind outside 0 to 5, including negatives, reaches the default branch and the program
        // card call.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.first;
                int changed = this.changed;
                return ComposableLambdaImpl.n(composableLambdaImpl, this.second, this.third, this.fourth, this.fifth, changed, composer, intValue);
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                int changed = this.changed;
                // First and second are cast to Integer, not unboxed, so null values reach the app
                // bar function without an exception here.
                return MainAppBarKt.recomposeMainAppBar((Integer) this.first, (Integer) this.second, (State) this.third, (Function1) this.fourth, (State) this.fifth, changed, composer, intValue);
            }
            case 2: {
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                int changed = this.changed;
                // Here first must be a MutableState and second a SheetState, while the same slots
                // hold unrelated types under other kinds.
                return PartiallyModelSheetsKt.invokeSleepActionModelSheets((MutableState) this.first, (SheetState) this.second, (Function1) this.third, (State) this.fourth, (PlayerMediaItemModel) this.fifth, changed, composer, intValue);
            }
            case 3: {
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                int changed = this.changed;
                return PlayCardKt.recomposePlayCard((State) this.first, (Function0) this.second, (State) this.third, (Modifier) this.fourth, (Channel) this.fifth, changed, composer, intValue);
            }
            case 4: {
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                int changed = this.changed;
                return UserContentKt.restartUserContent((State) this.first, (Function1) this.second, (State) this.third, (State) this.fourth, (Function1) this.fifth, changed, composer, intValue);
            }
            case 5: {
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                int changed = this.changed;
                return PlayerPodcastsTopCardSectionKt.updateButtonsBox((Function2) this.first, (State) this.second, (Function0) this.third, (State) this.fourth, (PlayerMediaItemModel) this.fifth, changed, composer, intValue);
            }
            default: {
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                int changed = this.changed;
                // Each of the four string slots is cast separately, so a non-String in any of
                // second through fifth throws ClassCastException when invoked.
                return ProgramsCardKt.recomposeProgramCard((Function1) this.first, (String) this.second, (String) this.third, (String) this.fourth, (String) this.fifth, changed, composer, intValue);
            }
        }
    }
}
