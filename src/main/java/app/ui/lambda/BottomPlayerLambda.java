/*
 * Holds up to six captured arguments, a stored flags integer and a kind selector, and when invoked
 * with a Composer and an Integer calls one of five composable targets with them. The constructor
 * sets every field once, and invoke only reads them. invoke casts each field to the parameter type
 * the chosen target expects, then returns that target's result as the Function2 result. A kind of
 * 0 to 3 picks a specific target, and any other value falls through to the program view.
 */
package app.ui.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import myPack.pack.ui.composables.customViews.player.BottomPlayerViewKt;
import myPack.pack.ui.composables.views.home.PodcastsSectionKt;
import myPack.pack.ui.composables.views.news.article.ArticleViewKt;
import myPack.pack.ui.composables.views.program.ProgramViewKt;
import myPack.pack.ui.uiData.UIArticle;

public final class BottomPlayerLambda implements Function2 {

    /**
     * These are positional arguments whose meaning depends on kind, and they are type-checked only
     * by the casts in invoke. A mismatch therefore surfaces as a ClassCastException at invoke
     * time, not at construction. For example, kind 1 needs a Modifier here. A null passes every
     * cast unchanged.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * This value is forwarded unchanged to every target, separately from the flags value supplied
     * to each invoke call.
     */
    public final int changedFlags;

    public final int kind;

    public BottomPlayerLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int changedFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.changedFlags = changedFlags;
    }

    /**
     * composer must be a Composer and flags an Integer in every branch. A null flags throws
     * NullPointerException when it is unboxed.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {

        // kind selects which composable is re-invoked with the captured arguments
        switch (this.kind) {
            case 0:
                return ComposableLambdaImpl.g((ComposableLambdaImpl) this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, this.changedFlags, (Composer) composer, ((Integer) flags).intValue());
            case 1:
                return BottomPlayerViewKt.invokeBottomPlayer((Modifier) this.first, (Function2) this.second, (State) this.third, (State) this.fourth, (State) this.fifth, (Function1) this.sixth, this.changedFlags, (Composer) composer, ((Integer) flags).intValue());
            case 2:
                return PodcastsSectionKt.invokePodcastsSection((NavHostController) this.first, (State) this.second, (Function1) this.third, (State) this.fourth, (State) this.fifth, (Function1) this.sixth, this.changedFlags, (Composer) composer, ((Integer) flags).intValue());
            case 3:
                return ArticleViewKt.invokeArticleView((UIArticle) this.first, (Function0) this.second, (Function1) this.third, (Function1) this.fourth, (NavHostController) this.fifth, (Function1) this.sixth, this.changedFlags, (Composer) composer, ((Integer) flags).intValue());
            // Reached for kind 4 and also for any unmatched value such as -1 or 9, so first must
            // then be a String.
            default:
                return ProgramViewKt.invokeProgramView((String) this.first, (State) this.second, (State) this.third, (State) this.fourth, (Function1) this.fifth, (Function1) this.sixth, this.changedFlags, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
