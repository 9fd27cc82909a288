/*
 * Reads a page number from the held PagerState each time it is invoked and returns it boxed as an
 * Object. Type 1 goes through the charts helper, while type 0 and every other value read
 * getCurrentPage directly, so those two branches give the same result.
 */
package myPack.pack.ui.composables.customViews.tab;

import com.google.accompanist.pager.PagerState;

import kotlin.jvm.functions.Function0;

import myPack.pack.ui.composables.views.chart.ChartsViewKt;

public final class PagerPageAction implements Function0 {
    public final int type;
    public final PagerState pagerState;

    public PagerPageAction(int type, PagerState pagerState) {
        this.type = type;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        Object page;
        switch (this.type) {
            case 0:
                page = this.pagerState.getCurrentPage();
                break;
            case 1:
                page = ChartsViewKt.chartsCurrentPage(this.pagerState);
                break;
            default:
                page = this.pagerState.getCurrentPage();
                break;
        }
        return page;
    }
}
