/*
 * Click action for a home list item. It reads the element at index from a captured list and passes
 * the callback a value built from that element, with the form chosen by selector.
 */
package myPack.pack.ui.composables.views.home;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import myPack.pack.data.model.news.NewsModel;
import myPack.pack.ui.composables.navigation.TabItem;

public final class HomeListClickAction implements Function0<Unit> {

    public final int selector;

    public final int index;
    public final Function1 onChartClick;
    public final List charts;
    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // List.get throws if index is outside the list, so the list must still hold the item at
        // click time.
        switch (this.selector) {
            case 0:
                Function1 function1 = this.onChartClick;
                // Case 0 passes the element unchanged.
                function1.invoke(this.charts.get(this.index));
                return Unit.INSTANCE;
            case 1:
                Function1 onNewsClick = this.onChartClick;
                // The element must be a NewsModel. An id of "42" becomes "42-" followed by the
                // LATEST tab's name.
                String id = ((NewsModel) this.charts.get(this.index)).getId() + "-" + TabItem.LATEST.getTabName();
                onNewsClick.invoke(id);
                return Unit.INSTANCE;
                default:
                Function1 onProgramClick = this.onChartClick;
                // Any other selector appends "-wiadomosci" to the element's string form, so "abc"
                // yields "abc-wiadomosci".
                String s = this.charts.get(this.index)+"-wiadomosci";
                onProgramClick.invoke(s);
                return Unit.INSTANCE;

        }
    }

    public HomeListClickAction(int i,int selector, List charts, Function1 function1) {
        this.selector = selector;
        this.index = i;
        this.charts = charts;
        this.onChartClick = function1;
    }

}
