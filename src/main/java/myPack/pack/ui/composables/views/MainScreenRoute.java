/*
 * Turns a selection on the main screen into a call that needs both the navigation controller and
 * the main view model. The constructor used decides the route: the navController-first one sets
 * type 0 and passes the argument as a String to the program handler, and the viewModel-first one
 * sets type 1 and passes it as a Podcast to the podcast handler.
 */
package myPack.pack.ui.composables.views;

import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function1;

import myPack.pack.data.model.podcast.Podcast;
import myPack.pack.ui.viewModels.MainViewModel;

public final class MainScreenRoute implements Function1 {
    public final int type;
    public final NavHostController navController;
    public final MainViewModel viewModel;

    /**
     * Both constructors take the same two types, so only the argument order tells them apart and
     * sets type.
     */
    public MainScreenRoute(NavHostController navController, MainViewModel viewModel) {
        this.type = 0;
        this.navController = navController;
        this.viewModel = viewModel;
    }

    public MainScreenRoute(MainViewModel viewModel, NavHostController navController) {
        this.type = 1;
        this.viewModel = viewModel;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        switch (this.type) {
            case 0:
                result = MainScreenKt.onProgramSelected(this.navController, this.viewModel, (String) obj);
                break;
            default:
                result = MainScreenKt.onPodcastSelected(this.viewModel, this.navController, (Podcast) obj);
                break;
        }
        return result;
    }
}
