/*
 * Holds four object arguments, a flag and two ints, so that a two-argument call taking a Composer
 * and an Integer can rerun one of two composables with the same captured inputs. invoke casts the
 * stored objects to the types the chosen target expects. It forwards them in their stored order,
 * followed by the flag and both ints, then the Composer and the unboxed Integer.
 */
package myPack.pack.ui.composables.customViews.player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import myPack.pack.data.model.podcast.Podcast;
import myPack.pack.ui.composables.views.home.HomeSectionsKt;

public final class ColoredPlayPauseLambda implements Function2 {
    public final int kind;
    /**
     * Passed through unchanged as the sixth argument of either target, with defaults right after
     * it.
     */
    public final int changed;
    public final int defaults;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final boolean flag;

    public ColoredPlayPauseLambda(Object obj, Object obj2, Object obj3, Object obj4, boolean z, int i, int i2, int i3) {
        this.kind = i3;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
        this.fourthArg = obj4;
        this.flag = z;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 reruns the play-pause button with a callback, a Podcast and two State objects.
        // Every other kind reruns the home section with a Modifier and three Strings, so the four
        // objects must match the kind or the casts throw ClassCastException.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // obj2 must be a non-null Integer, because unboxing null throws.
                int intValue = ((Integer) obj2).intValue();
                int i = this.changed;
                return ColoredPlayPauseButtonKt.ColoredPlayPauseButtonRestart((Function1) this.firstArg, (Podcast) this.secondArg, (State) this.thirdArg, (State) this.fourthArg, this.flag, i, this.defaults, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                int i2 = this.changed;
                return HomeSectionsKt.homeSectionRestart((Modifier) this.firstArg, (String) this.secondArg, (String) this.thirdArg, (String) this.fourthArg, this.flag, i2, this.defaults, composer2, intValue2);
        }
    }
}
