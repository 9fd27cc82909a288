/*
 * Recomposition callback for the hamburger menu. It forwards a navigation controller, two
 * callbacks and an int, plus the invoking Composer and Integer, to either the menu content or the
 * menu view.
 */
package myPack.pack.ui.composables.views.hamburger;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HamburgerComposableLambda implements Function2 {
    public final NavHostController navController;
    public final Function0 onCloseMenu;
    public final Function0 onItemClick;

    public final int selector;
    public final int changed;



    /**
     * This constructor sets selector 0, which targets the content. In both constructors the first
     * Function0 argument becomes onItemClick and the second becomes onCloseMenu.
     */
    public HamburgerComposableLambda(NavHostController navHostController, Function0 function0, Function0 function02, int i) {
        this.selector=0;
        this.navController = navHostController;
        this.onItemClick = function0;
        this.onCloseMenu = function02;
        this.changed = i;
    }
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                return HamburgerContentKt.recomposeHamburgerContent(this.navController, this.onItemClick, this.onCloseMenu, this.changed, (Composer) obj, ((Integer) obj2).intValue());

            default:
                return HamburgerViewKt.recomposeHamburgerView(this.navController,this.onItemClick,this.onCloseMenu,this.changed,(Composer) obj, ((Integer) obj2).intValue());


        }
    }

    /**
     * Only the position of the NavHostController tells this constructor apart. Placed second, it
     * gives selector 1, so the view is recomposed.
     */
    public HamburgerComposableLambda(Function0 function02,NavHostController navHostController , Function0 function0, int i) {
        this.selector=1;
        this.navController = navHostController;
        this.onItemClick = function02;
        this.onCloseMenu = function0;
        this.changed = i;
    }
}
