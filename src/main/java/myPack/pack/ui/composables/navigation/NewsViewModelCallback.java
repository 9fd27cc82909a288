/*
 * Binds a NewsViewModel to a one-argument callback used by the navigation screens. Type 0 treats
 * the argument as a String and forwards it to onNewsSelected; any other type treats it as an
 * Integer page and forwards it to onNewsPageChanged. An argument of the wrong class fails at the
 * cast.
 */
package myPack.pack.ui.composables.navigation;

import kotlin.jvm.functions.Function1;

import myPack.pack.ui.viewModels.NewsViewModel;

public final class NewsViewModelCallback implements Function1 {
    public final int type;
    public final NewsViewModel viewModel;

    public NewsViewModelCallback(NewsViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        switch (this.type) {
            case 0:
                result = ScreensNavigationKt.onNewsSelected(this.viewModel, (String) obj);
                break;
            default:
                result = ScreensNavigationKt.onNewsPageChanged(this.viewModel, (Integer) obj);
                break;
        }
        return result;
    }
}
