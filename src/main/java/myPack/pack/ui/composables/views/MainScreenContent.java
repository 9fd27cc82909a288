/*
 * Holds the arguments for re-running one of two composables through a Function2 that takes a
 * Composer and an Integer. The constructor chosen fixes type: the MainViewModel one sets 0 and
 * re-enters the main screen, and the ArticleViewModel one sets 1 and re-enters the article view.
 * argument, viewModel and source are stored under shared supertypes and cast back in invoke, so
 * the class each holds depends on type.
 */
package myPack.pack.ui.composables.views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import myPack.pack.ui.composables.views.news.article.ArticleViewKt;
import myPack.pack.ui.viewModels.ArticleViewModel;
import myPack.pack.ui.viewModels.MainViewModel;

public final class MainScreenContent implements Function2 {
    public final int type;
    /**
     * This is a String under type 1 and a Function0 under type 0.
     */
    public final Object argument;
    public final ViewModel viewModel;
    public final Function0 action;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    /**
     * This is a NavHostController under type 1 and a Compose State under type 0.
     */
    public final Object source;
    public final Function1 thirdCallback;
    public final int changed;
    public final int defaults;

    /**
     * Type 1 constructor; its parameters appear in the same order in which invoke passes them to
     * the article view.
     */
    public MainScreenContent(String argument, ArticleViewModel viewModel, Function0 action, Function1 firstCallback, Function1 secondCallback, NavHostController source, Function1 thirdCallback, int changed, int defaults) {
        this.type = 1;
        this.argument = argument;
        this.viewModel = viewModel;
        this.action = action;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.source = source;
        this.thirdCallback = thirdCallback;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Type 0 constructor; its parameter order matches the main screen call in invoke.
     */
    public MainScreenContent(Function1 firstCallback, Function0 action, Function1 secondCallback, MainViewModel viewModel, Function1 thirdCallback, State source, Function0 argument, int changed, int defaults) {
        this.type = 0;
        this.firstCallback = firstCallback;
        this.action = action;
        this.secondCallback = secondCallback;
        this.viewModel = viewModel;
        this.thirdCallback = thirdCallback;
        this.source = source;
        this.argument = argument;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object result;
        switch (this.type) {
            case 0:
                // A wrong class in any loosely typed field fails here at the cast rather than at
                // construction.
                result = MainScreenKt.recomposeMainScreen(this.firstCallback, this.action, this.secondCallback, (MainViewModel) this.viewModel, this.thirdCallback, (State) this.source, (Function0) this.argument, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
                break;
            default:
                result = ArticleViewKt.invokeArticleView((String) this.argument, (ArticleViewModel) this.viewModel, this.action, this.firstCallback, this.secondCallback, (NavHostController) this.source, this.thirdCallback, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
                break;
        }
        return result;
    }
}
