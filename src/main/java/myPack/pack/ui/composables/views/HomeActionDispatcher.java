/*
 * Wraps one no-argument callback and, when invoked, routes it through a handler chosen by type,
 * returning that handler's result. Types 0, 2 to 7 and 9 to 11 each pass the callback to a helper
 * in a different screen file. Types 1 and 8, and every value above 11 or below 0, call the
 * callback directly and return Unit.
 */
package myPack.pack.ui.composables.views;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import myPack.pack.ui.composables.views.contact.ButtonRowKt;
import myPack.pack.ui.composables.views.contact.SocialRowKt;
import myPack.pack.ui.composables.views.hamburger.HamburgerHeaderKt;
import myPack.pack.ui.composables.views.home.ChartsSectionKt;
import myPack.pack.ui.composables.views.home.HomeSectionsKt;
import myPack.pack.ui.composables.views.news.article.ArticleViewKt;
import myPack.pack.ui.composables.views.player.PlayerLiveBottomSheetKt;

public final class HomeActionDispatcher implements Function0 {
    public final int type;
    public final Function0 callback;

    public HomeActionDispatcher(Function0 callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Object b;
        switch (this.type) {
            case 0:
                b = StoriesScreenKt.invokeStoriesCallback(this.callback);
                break;
            case 1:
                // This is the same direct call as case 8 and the default, so these three branches
                // cannot be told apart by their result.
                this.callback.invoke();
                b = Unit.INSTANCE;
                break;
            case 2:
                b = ButtonRowKt.invokeButtonRowCallback(this.callback);
                break;
            case 3:
                b = SocialRowKt.invokeSocialRowCallback(this.callback);
                break;
            case 4:
                b = HamburgerHeaderKt.invokeHamburgerHeaderCallback(this.callback);
                break;
            case 5:
                b = ChartsSectionKt.invokeChartsSectionCallback(this.callback);
                break;
            case 6:
                // Types 6 and 7 both hand the callback to the home sections file, one to the item
                // click handler and one to the header click handler.
                b = HomeSectionsKt.onHomeSectionItemClick(this.callback);
                break;
            case 7:
                b = HomeSectionsKt.onHomeSectionHeaderClick(this.callback);
                break;
            case 8:
                this.callback.invoke();
                b = Unit.INSTANCE;
                break;
            case 9:
                b = ArticleViewKt.invokeArticleViewCallback(this.callback);
                break;
            case 10:
                // Types 10 and 11 both go to the live player sheet helpers, one to the action
                // handler and one to the dismiss handler.
                b = PlayerLiveBottomSheetKt.invokePlayerSheetAction(this.callback);
                break;
            case 11:
                b = PlayerLiveBottomSheetKt.invokePlayerSheetDismiss(this.callback);
                break;
            default:
                // Any type not listed above also ends here, including negative values.
                this.callback.invoke();
                b = Unit.INSTANCE;
                break;
        }
        return b;
    }
}
