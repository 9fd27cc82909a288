/*
 * Packages three captured arguments, a stored flags integer and a kind selector into a Function2
 * that, when invoked with a Composer and an Integer, calls one of eighteen targets. The targets
 * include chart, contest, discount, home, news, article, player and bottom-bar composables, a
 * SaveableStateHost provider and two LifecycleEffectKt methods. The constructor sets the fields
 * once, and invoke only reads them. invoke casts each field to what the selected target expects
 * and returns that target's result. Unlike every other case, kind 1 ignores the invoke flags,
 * derives its own flags from changedFlags and returns Unit itself.
 */
package app.ui.lambda;

import android.content.Context;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;
import androidx.navigation.NavHostController;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import saveable.SaveableStateHost;
import myPack.pack.data.api.ApiResult;
import myPack.pack.data.model.chart.ChartVotingPosition;
import myPack.pack.data.model.chart.ChartVotingProposition;
import myPack.pack.data.model.news.article.ArticleData;
import myPack.pack.data.wrappers.PlayerMediaItemModel;
import myPack.pack.ui.composables.customViews.appBar.MainBottomBarKt;
import myPack.pack.ui.composables.customViews.tab.CustomTabRowKt;
import myPack.pack.ui.composables.navigation.TabItem;
import myPack.pack.ui.composables.views.MainScreenKt;
import myPack.pack.ui.composables.views.chart.ChartListSectionKt;
import myPack.pack.ui.composables.views.contest.ContestCardKt;
import myPack.pack.ui.composables.views.discount.DiscountViewKt;
import myPack.pack.ui.composables.views.home.HomeSectionsKt;
import myPack.pack.ui.composables.views.home.NewsSectionKt;
import myPack.pack.ui.composables.views.news.article.ArticleComponentsKt;
import myPack.pack.ui.composables.views.news.article.ArticleViewKt;
import myPack.pack.ui.composables.views.player.PlayerLiveTopCardSectionKt;

public final class MainSectionsLambda implements Function2 {

    /**
     * These are positional arguments whose types depend on kind, and they are checked only by the
     * casts in invoke. For example, kind 9 needs two Strings then a Context, and kind 3 needs a
     * Function0, a Function1 and a TabItem array.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * This value is forwarded unchanged to every target except kind 1, which first sets its lowest
     * bit.
     */
    public final int changedFlags;
    public final int kind;

    /**
     * The parameter order differs from the field order and from BottomPlayerLambda and
     * PlayAndChartLambda, which take changedFlags and kind last. Swapping changedFlags and kind at
     * a call site still compiles but selects the wrong target.
     */
    public MainSectionsLambda(final int changedFlags, int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    /**
     * composer must be a Composer and flags a non-null Integer in every branch. A null flags fails
     * with NullPointerException on unboxing, and a wrongly typed captured field fails with
     * ClassCastException only here.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {

        // kind selects which composable is re-invoked with the captured arguments
        switch (this.kind) {
            case 0:
                return ComposableLambdaImpl.l((ComposableLambdaImpl) this.first, this.second, this.third, this.changedFlags, (Composer) composer, ((Integer) flags).intValue());
            // The unboxed flags value is discarded in this branch. The statement still fails on a
            // null or non-Integer flags, just as the other branches do.
            case 1:
                ((Integer) flags).intValue();
                // OR-ing with 1 forces the lowest bit on before updateChangedFlags runs. For
                // example, a changedFlags of 6 becomes 7, and 7 stays 7.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ((SaveableStateHost) this.first).SaveableStateProvider(this.second, (Function2) this.third, (Composer) composer, changed);
                // The provider call's result is not used, so Unit.INSTANCE serves as this branch's
                // return value.
                return Unit.INSTANCE;
            case 2:
                return MainBottomBarKt.recomposeMainBottomBar((NavHostController) this.first, (Function2) this.second, (Function1) this.third, this.changedFlags, (Composer) composer, ((Integer) flags).intValue());
            case 3:
                return CustomTabRowKt.invokeTabRow((Function0) this.first, (Function1) this.second, (TabItem[]) this.third, this.changedFlags, (Composer) composer, ((Integer) flags).intValue());
            case 4:
                return MainScreenKt.invokeSnackbar((SnackbarHostState) this.first, (State) this.second, (Function0) this.third, this.changedFlags, (Composer) composer, ((Integer) flags).intValue());
            // Cases 5 to 8 all call ChartListSectionKt, each with its own argument shape. Case 7
            // takes two Strings and a Modifier with no callback, while the others take a Function1
            // and a State.
            case 5:
                return ChartListSectionKt.invokeListingCard((Function1) this.first, (ChartVotingPosition) this.second, (State) this.third, this.changedFlags, (Composer) composer, ((Integer) flags).intValue());
            case 6:
                return ChartListSectionKt.invokeButtonsRow((Function1) this.first, (State) this.second, (String) this.third, this.changedFlags, (Composer) composer, ((Integer) flags).intValue());
            case 7:
                return ChartListSectionKt.invokeTextsColumn((String) this.first, (String) this.second, (Modifier) this.third, this.changedFlags, (Composer) composer, ((Integer) flags).intValue());
            case 8:
                return ChartListSectionKt.invokeProposalCard((Function1) this.first, (ChartVotingProposition) this.second, (State) this.third, this.changedFlags, (Composer) composer, ((Integer) flags).intValue());
            case 9:
                return ContestCardKt.invokeContestCard((String) this.first, (String) this.second, (Context) this.third, this.changedFlags, (Composer) composer, ((Integer) flags).intValue());
            case 10:
                return DiscountViewKt.discountScreenRestart((ApiResult) this.first, (Function0) this.second, (Function0) this.third, this.changedFlags, (Composer) composer, ((Integer) flags).intValue());
            case 11:
                return HomeSectionsKt.invokeHomeSection((String) this.first, (Function0) this.second, (Function2) this.third, this.changedFlags, (Composer) composer, ((Integer) flags).intValue());
            case 12:
                return NewsSectionKt.invokeNewsSection((NavHostController) this.first, (Function1) this.second, (Function1) this.third, this.changedFlags, (Composer) composer, ((Integer) flags).intValue());
            case 13:
                return ArticleComponentsKt.invokeRecommendedArticles((List) this.first, (List) this.second, (Function1) this.third, this.changedFlags, (Composer) composer, ((Integer) flags).intValue());
            case 14:
                return ArticleViewKt.invokeTtsElement((List) this.first, (Function1) this.second, (ArticleData) this.third, this.changedFlags, (Composer) composer, ((Integer) flags).intValue());
            case 15:
                return PlayerLiveTopCardSectionKt.recomposeTopCardSection((State) this.first, (PlayerMediaItemModel) this.second, (Function1) this.third, this.changedFlags, (Composer) composer, ((Integer) flags).intValue());
            // Case 16 and the default branch both take a LifecycleOwner first and differ only in
            // the scope type. Here it is a start/stop scope, and in the default branch a
            // resume/pause scope, so a swapped kind fails on that cast.
            case 16:
                return LifecycleEffectKt.m((LifecycleOwner) this.first, (LifecycleStartStopEffectScope) this.second, (Function1) this.third, this.changedFlags, (Composer) composer, ((Integer) flags).intValue());
            // Reached for kind 17 and for any other unmatched value, including negatives.
            default:
                return LifecycleEffectKt.f((LifecycleOwner) this.first, (LifecycleResumePauseEffectScope) this.second, (Function1) this.third, this.changedFlags, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
