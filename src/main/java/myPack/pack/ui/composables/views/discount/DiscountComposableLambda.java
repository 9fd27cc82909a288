/*
 * Recomposition callback that forwards two captured ints, plus the Composer and Integer it is
 * invoked with, to the discount title text, or for any selector but 0 to the user-content dismiss
 * background.
 */
package myPack.pack.ui.composables.views.discount;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import myPack.pack.ui.composables.views.download.UserContentKt;

public final class DiscountComposableLambda implements Function2 {

    public final int selector;

    public final int changed2;
    public final int changed;
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                return DiscountViewKt.titleTextRestart(this.changed, this.changed2, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return UserContentKt.restartDismissBackground(this.changed, this.changed2, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * i becomes changed and i2 becomes changed2, and the targets receive changed first.
     */
    public DiscountComposableLambda(int i, int i2,int selector) {
        this.selector = selector;
        this.changed = i;
        this.changed2 = i2;
    }
}
