/*
 * Zero-argument click action that hands a captured string and callback to one of four helpers
 * chosen by selector: chart voting, hamburger footer click, recommended article click or program
 * card click. The onVote field carries the callback in every case, whatever role it plays there.
 */
package myPack.pack.ui.composables.views.chart;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import myPack.pack.ui.composables.views.hamburger.HamburgerFooterKt;
import myPack.pack.ui.composables.views.news.article.ArticleComponentsKt;
import myPack.pack.ui.composables.views.pocast.ProgramsCardKt;

public final class ChartItemAction implements Function0 {
    public final String channelId;
    public final Function1 onVote;



    public final int selector;
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
         // Only 0, 1 and 2 are matched, so any other value, for example 7, goes to the program
         // card helper.
         switch (this.selector) {
            case 0:
                Function1 function1 = this.onVote;
                return ChartListSectionKt.access$invokeVoteForTrack(this.channelId, function1);
                case 1:
                Function1 onChannelClick = this.onVote;
                return HamburgerFooterKt.onFooterItemClick(this.channelId, onChannelClick);
                case 2:
                Function1 onArticleClicked = this.onVote;
                return ArticleComponentsKt.notifyRecommendedArticleClicked(this.channelId, onArticleClicked);
            default:
                Function1 onProgramClick = this.onVote;
                return ProgramsCardKt.programCardClick(this.channelId, onProgramClick);
        }
    }

    /**
     * Arguments arrive in the order selector, string, callback.
     */
    public ChartItemAction(int i, String str, Function1 function1) {
        this.selector = i;
        this.channelId = str;
        this.onVote = function1;
    }

}
