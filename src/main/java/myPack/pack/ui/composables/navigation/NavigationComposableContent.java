/*
 * Packs the arguments of one of two composable calls so Compose can call them again through a
 * Function2 that takes a Composer and an Integer. The constructor chosen fixes type: the
 * MainViewModel one sets 0 and routes to the app features navigation, and the Channel one sets 1
 * and routes to a channel grid item. Fields are typed loosely and cast back in invoke, so each
 * field holds the class expected by the constructor that set it.
 */
package myPack.pack.ui.composables.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import myPack.pack.data.model.channel.Channel;
import myPack.pack.ui.composables.views.channel.ChannelsGridKt;
import myPack.pack.ui.viewModels.MainViewModel;

public final class NavigationComposableContent implements Function2 {
    public final int type;
    public final Function0 action;
    /**
     * Under type 0 this is a Function1, and under type 1 it is a Channel; handler and target also
     * change class with type.
     */
    public final Object subject;
    public final Function handler;
    public final Object target;
    public final int changed;
    public final int defaults;

    /**
     * Parameter order differs from the other constructor, but each argument is stored by name, so
     * invoke puts them back in each target's own order.
     */
    public NavigationComposableContent(Function0 action, Channel subject, Function0 handler, Modifier target, int changed, int defaults) {
        this.type = 1;
        this.action = action;
        this.subject = subject;
        this.handler = handler;
        this.target = target;
        this.changed = changed;
        this.defaults = defaults;
    }

    public NavigationComposableContent(Function1 subject, Function0 action, Function1 handler, MainViewModel target, int changed, int defaults) {
        this.type = 0;
        this.subject = subject;
        this.action = action;
        this.handler = handler;
        this.target = target;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                // changed and defaults pass through untouched, followed by the Composer and the
                // Integer from the caller.
                return AppFeaturesNavigationKt.recomposeAppFeaturesNavigation((Function1) this.subject, this.action, (Function1) this.handler, (MainViewModel) this.target, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
            default:
                return ChannelsGridKt.recomposeChannelGridItem(this.action, (Channel) this.subject, (Function0) this.handler, (Modifier) this.target, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
        }
    }
}
