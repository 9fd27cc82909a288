/*
 * Recomposition callback that forwards a captured ApiResult and int, plus the invoking Composer
 * and Integer, to the discount image, the barcode display or the discount code bar section.
 */
package myPack.pack.ui.composables.views.discount;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import myPack.pack.data.api.ApiResult;

public final class DiscountResultLambda implements Function2 {

    public final int selector;
    public final ApiResult result;

    public final int changed;
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // 0 picks the image and 1 picks the barcode, and every other selector goes to the code bar
        // section.
        switch (this.selector) {
            case 0:
                return DiscountViewKt.discountImageRestart(this.result, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return DiscountViewKt.barcodeDisplayRestart(this.result,this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return DiscountViewKt.discountCodeBarSectionRestart(this.result,this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * The ApiResult may be any subtype and is passed on without a check.
     */
    public DiscountResultLambda(ApiResult apiResult, int i,int selector) {
        this.selector = selector;
        this.changed = i;
        this.result = apiResult;
    }
}
