/*
 * Carries four captured arguments, a stored flags integer and a kind selector, and when invoked
 * with a Composer and an Integer calls one of eight targets. The targets include play-card,
 * chart-list, charts-tab, article-info and live-player bottom-sheet composables. The constructor
 * fixes the fields, and only invoke reads them. invoke casts them to the selected target's
 * parameter types and returns its result. Any kind outside 0 to 6 reaches the bottom-sheet branch.
 */
package app.ui.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import myPack.pack.data.api.ApiResult;
import myPack.pack.data.model.chart.ChartVotingPosition;
import myPack.pack.ui.composables.customViews.player.PlayCardKt;
import myPack.pack.ui.composables.views.chart.ChartListSectionKt;
import myPack.pack.ui.composables.views.chart.ChartsViewKt;
import myPack.pack.ui.composables.views.news.article.ArticleComponentsKt;
import myPack.pack.ui.composables.views.player.PlayerLiveBottomSheetKt;

public final class PlayAndChartLambda implements Function2 {

    /**
     * These positional arguments are typed only by the casts in invoke. For example, kind 1
     * expects a Modifier followed by three Strings, and the default branch expects a State
     * followed by three Function0 callbacks.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public final Object fourth;
    /**
     * This value is passed unchanged to every target, alongside the per-call flags from invoke.
     */
    public final int changedFlags;

    public final int kind;

    public PlayAndChartLambda(Object first, Object second, Object third, Object fourth, int changedFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changedFlags = changedFlags;
    }

    /**
     * flags must be a non-null Integer in every branch, because a null throws NullPointerException
     * on unboxing. Each captured field must match its cast for the chosen kind.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {

        // kind selects which composable is re-invoked with the captured arguments
        switch (this.kind) {
            case 0:
                return ComposableLambdaImpl.j((ComposableLambdaImpl) this.first, this.second, this.third, this.fourth, this.changedFlags, (Composer) composer, ((Integer) flags).intValue());
            case 1:
                return PlayCardKt.invokePlayCardInfo((Modifier) this.first, (String) this.second, (String) this.third, (String) this.fourth, this.changedFlags, (Composer) composer, ((Integer) flags).intValue());
            case 2:
                return PlayCardKt.invokePlayCard((State) this.first, (State) this.second, (State) this.third, (Function1) this.fourth, this.changedFlags, (Composer) composer, ((Integer) flags).intValue());
            case 3:
                // second must be an ApiResult.Success or null here. Any other ApiResult subtype
                // fails this cast with ClassCastException.
                return ChartListSectionKt.invokeChartList((String) this.first, (ApiResult.Success) this.second, (State) this.third, (Function1) this.fourth, this.changedFlags, (Composer) composer, ((Integer) flags).intValue());
            case 4:
                return ChartListSectionKt.invokeListingTopRow((ChartVotingPosition) this.first, (Function1) this.second, (State) this.third, (String) this.fourth, this.changedFlags, (Composer) composer, ((Integer) flags).intValue());
            case 5:
                return ChartsViewKt.recomposeTabContainer((State) this.first, (String) this.second, (State) this.third, (Function1) this.fourth, this.changedFlags, (Composer) composer, ((Integer) flags).intValue());
            case 6:
                return ArticleComponentsKt.invokeArticleInfoRow((String) this.first, (String) this.second, (String) this.third, (Function1) this.fourth, this.changedFlags, (Composer) composer, ((Integer) flags).intValue());
            // Reached for kind 7 and for any other unmatched value, such as -1 or 8.
            default:
                return PlayerLiveBottomSheetKt.invokeLiveBottomSheet((State) this.first, (Function0) this.second, (Function0) this.third, (Function0) this.fourth, this.changedFlags, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
