/*
 * Recomposition callback for two home sections. It takes a navigation controller, a State, a
 * Function1 and an int, and when invoked it forwards them with the Composer and Integer to the
 * channels section for selector 0 or to the programs section for any other value.
 */
package myPack.pack.ui.composables.views.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HomeSectionLambda implements Function2 {

    public final int selector;
    public final NavHostController arg1;
    public final State arg2;
    public final Function1 arg3;

    public final int changed;
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                return ChannelsSectionKt.recomposeChannelsSection(this.arg1, this.arg2, this.arg3,this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return PodcastsSectionKt.recomposeProgramsSection(this.arg1,this.arg2, this.arg3,this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * The int i becomes changed and the last int becomes selector. Both are ints, so swapping them
     * compiles but can change which section is shown.
     */
    public HomeSectionLambda(NavHostController navHostController, State state, Function1 function1, int i,int selector) {
        this.selector = selector;
        this.arg1 = navHostController;
        this.arg2 = state;
        this.changed = i;
        this.arg3 = function1;
    }
}
