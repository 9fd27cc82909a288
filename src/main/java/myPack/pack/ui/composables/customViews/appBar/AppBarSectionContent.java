/*
 * Stores three object arguments and two ints so that one of six composables can be re-invoked with
 * a Composer and an int flag value. Four constructors fill the same fields in different orders.
 * Two of them take index explicitly, and two fix it at 1 and 4. invoke casts first, second and
 * third to the types the chosen composable expects. Each instance's field contents must therefore
 * match its index, or a ClassCastException follows.
 */
package myPack.pack.ui.composables.customViews.appBar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import myPack.pack.ui.composables.views.StoriesScreenKt;
import myPack.pack.ui.composables.views.hamburger.SingleHamburgerItemKt;
import myPack.pack.ui.composables.views.home.HomeSectionsKt;
import myPack.pack.ui.composables.views.settings.SettingsScreenKt;

// Composable restart lambda shared by several call sites; index selects which composable is re-invoked.
public final class AppBarSectionContent implements Function2 {
    public final int index;
    public final int changed;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int fourth;

    /**
     * index is the fifth argument. The leading int goes to fourth and the middle int to changed.
     * third is typed Object here, so this form can hold the State that case 0 casts third to.
     */
    public AppBarSectionContent(int i, Object obj, int i2, Object obj2, int i3, Object obj3) {
        this.index = i3;
        this.first = obj;
        this.fourth = i;
        this.second = obj2;
        this.changed = i2;
        this.third = obj3;
    }

    /**
     * Requires third to be a Function0, which suits cases 2, 3 and 5. first and second stay
     * untyped, and index is the last argument.
     */
    public AppBarSectionContent(Object obj, Object obj2, Function0 function0, int i, int i2, int i3) {
        this.index = i3;
        this.first = obj;
        this.second = obj2;
        this.third = function0;
        this.fourth = i;
        this.changed = i2;
    }

    /**
     * Fixes index at 1. The Function0 goes to second and the List to third, which is where case 1
     * reads them.
     */
    public AppBarSectionContent(Modifier modifier, Function0 function0, int i, List list, int i2) {
        this.index = 1;
        this.first = modifier;
        this.second = function0;
        this.fourth = i;
        this.third = list;
        this.changed = i2;
    }

    /**
     * Fixes index at 4 and swaps the first two arguments: the State is stored in second and the
     * Function1 in first. Case 4 reads them back from those slots.
     */
    public AppBarSectionContent(State state, Function1 function1, Modifier modifier, int i, int i2) {
        this.index = 4;
        this.second = state;
        this.first = function1;
        this.third = modifier;
        this.fourth = i;
        this.changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue0 = ((Integer) obj2).intValue();
                State state = (State) this.third;
                int i = this.changed;
                // fourth leads the argument list here and in case 2. In cases 3 to 5 both ints
                // follow the three objects.
                return MainAppBarKt.recomposeAppBarContent(this.fourth, (Integer) this.first, (State) this.second, state, i, composer, intValue0);
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                List list = (List) this.third;
                int i2 = this.changed;
                // fourth sits between the Function0 and the List, following rerunTopAppBar's
                // parameter order rather than the field order.
                return StoriesScreenKt.rerunTopAppBar((Modifier) this.first, (Function0) this.second, this.fourth, list, i2, composer2, intValue);
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                Function0 function0 = (Function0) this.third;
                int i3 = this.changed;
                return SingleHamburgerItemKt.recomposeSingleHamburgerItem(this.fourth, (Function1) this.first, (String) this.second, function0, i3, composer3, intValue2);
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                int i4 = this.fourth;
                int i5 = this.changed;
                return HomeSectionsKt.recomposeHomeSection((String) this.first, (String) this.second, (Function0) this.third, i4, i5, composer4, intValue3);
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                int i6 = this.fourth;
                int i7 = this.changed;
                return SettingsScreenKt.updateAppThemeButton((State) this.second, (Function1) this.first, (Modifier) this.third, i6, i7, composer5, intValue4);
            default:
                Composer composer6 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                int i8 = this.fourth;
                int i9 = this.changed;
                // Also reached by any index above 4 or below 0. The fields are cast to
                // Lifecycle.Event, LifecycleOwner and Function0.
                return LifecycleEffectKt.i((Lifecycle.Event) this.first, (LifecycleOwner) this.second, (Function0) this.third, i8, i9, composer6, intValue5);
        }
    }
}
