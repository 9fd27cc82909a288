package myPack.pack;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;

/**
 * Installs App_HiltComponents.ViewC as a subcomponent of the component that lists this module, and
 * binds its builder to Hilt's ViewComponentBuilder.
 */
@Module(subcomponents = App_HiltComponents.ViewC.class)
public interface MarkerF {
    @Binds
    ViewComponentBuilder bind(App_HiltComponents.ViewC.Builder builder);
}
