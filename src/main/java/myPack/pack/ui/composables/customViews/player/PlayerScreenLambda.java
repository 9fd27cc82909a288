/*
 * Captures two untyped objects and two ints. When invoked with a Composer and an Integer, it
 * reruns one of six screen or section composables chosen by kind. Each case casts primary and
 * secondary to the types its target needs, such as Modifier, State, a callback, a view model, a
 * String or a LocalDate. It forwards them with number, changed, the Composer and the unboxed
 * Integer. The constructors differ in which argument lands in primary and which in secondary, so a
 * caller must use the overload that matches the casts of its kind.
 */
package myPack.pack.ui.composables.customViews.player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import java.time.LocalDate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import myPack.pack.ui.composables.views.StoriesScreenKt;
import myPack.pack.ui.composables.views.discount.DiscountViewKt;
import myPack.pack.ui.composables.views.hamburger.HamburgerFooterKt;
import myPack.pack.ui.composables.views.home.DiscountCodeSectionKt;
import myPack.pack.ui.composables.views.settings.SettingsScreenKt;
import myPack.pack.ui.viewModels.HeliosPromoViewModel;
import myPack.pack.ui.viewModels.SettingsViewModel;

public final class PlayerScreenLambda implements Function2 {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final int number;
    public final int changed;

    /**
     * Fixes kind at 1, the stories screen case, which reads primary as a State and secondary as a
     * callback.
     */
    public PlayerScreenLambda(State state, Function0 function0, int i, int i2) {
        this.kind = 1;
        this.primary = state;
        this.secondary = function0;
        this.number = i;
        this.changed = i2;
    }

    /**
     * The first object goes to primary and the second to secondary. kind is taken from the last
     * argument.
     */
    public PlayerScreenLambda(Object obj, int i, Object obj2, int i2, int i3) {
        this.kind = i3;
        this.primary = obj;
        this.number = i;
        this.secondary = obj2;
        this.changed = i2;
    }

    /**
     * Storage is reversed here: the first object becomes secondary and the second becomes primary.
     * This matches cases such as 2, where a callback sits in secondary and a view model in
     * primary.
     */
    public PlayerScreenLambda(Object obj, Object obj2, int i, int i2, int i3) {
        this.kind = i3;
        this.secondary = obj;
        this.primary = obj2;
        this.number = i;
        this.changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Values 0 to 4 select a case, and any other kind reaches the settings screen default.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return PlayCardKt.playCardRestart((Modifier) this.primary, this.number, (Function0) this.secondary, this.changed, composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                int i = this.number;
                return StoriesScreenKt.rerunStoriesScreen((State) this.primary, (Function0) this.secondary, i, this.changed, composer2, intValue2);
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                int i2 = this.number;
                return DiscountViewKt.discountViewRestart((Function0) this.secondary, (HeliosPromoViewModel) this.primary, i2, this.changed, composer3, intValue3);
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                return HamburgerFooterKt.hamburgerFooterRestart((Function1) this.primary, this.number, (String) this.secondary, this.changed, composer4, intValue4);
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                int i3 = this.number;
                // Here secondary, a LocalDate, is passed before primary, a Modifier, unlike case
                // 0, where primary leads.
                return DiscountCodeSectionKt.updateDiscountTextSmall((LocalDate) this.secondary, (Modifier) this.primary, i3, this.changed, composer5, intValue5);
            default:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                int i4 = this.number;
                return SettingsScreenKt.updateSettingsScreen((Function0) this.secondary, (SettingsViewModel) this.primary, i4, this.changed, composer6, intValue6);
        }
    }
}
