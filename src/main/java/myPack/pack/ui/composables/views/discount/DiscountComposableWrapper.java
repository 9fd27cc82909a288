/*
 * Recomposition callback shared by nine composables that each take one Function0 callback and an
 * int. It stores both, and when invoked with a Composer and an Integer it forwards all four to the
 * target picked by selector. The targets are the discount view's top bar and code button, the
 * hamburger header, the home charts section, four discount code section parts and the player's
 * next/previous song control.
 */
package myPack.pack.ui.composables.views.discount;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import myPack.pack.ui.composables.views.hamburger.HamburgerHeaderKt;
import myPack.pack.ui.composables.views.home.ChartsSectionKt;
import myPack.pack.ui.composables.views.home.DiscountCodeSectionKt;
import myPack.pack.ui.composables.views.player.PlayerChannelsTopCardSectionKt;

public final class DiscountComposableWrapper implements Function2 {

    public final int selector;
    public final Function0 onClick;

    public final int changed;
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Selectors 0 through 7 each map to one target, and any other value, such as 8 or -1,
        // reaches the next/previous song function. A null or non-Integer second argument fails
        // when unboxed.
        switch (this.selector) {
            case 0:
                return DiscountViewKt.discountTopBarRestart(this.onClick, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return DiscountViewKt.generateCodeButtonRestart(this.onClick, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return HamburgerHeaderKt.recomposeHamburgerHeader(this.onClick,this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return ChartsSectionKt.recomposeChartsSection(this.onClick,this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return DiscountCodeSectionKt.updateDiscountCodeSection(this.onClick,this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return DiscountCodeSectionKt.updatePromoBannerBig(this.onClick,this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return DiscountCodeSectionKt.updateShowMoreInfoButton(this.onClick,this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return DiscountCodeSectionKt.updateShowCodeButton(this.onClick,this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return PlayerChannelsTopCardSectionKt.recomposeNextPreviousSong(this.onClick,this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * The int comes first and the selector second. Both are ints, so swapping them compiles but
     * routes to the wrong target.
     */
    public DiscountComposableWrapper(int i,int selector,Function0 function0) {
        this.selector = selector;
        this.changed = i;
        this.onClick = function0;
    }

}
