package myPack.pack;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

/**
 * Installs App_HiltComponents.ViewWithFragmentC as a subcomponent of the component that lists this module, and
 * binds its builder to Hilt's ViewWithFragmentComponentBuilder.
 */
@Module(subcomponents = App_HiltComponents.ViewWithFragmentC.class)
public interface MarkerH {
    @Binds
    ViewWithFragmentComponentBuilder bind(App_HiltComponents.ViewWithFragmentC.Builder builder);
}
