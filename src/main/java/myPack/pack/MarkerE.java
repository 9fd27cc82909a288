package myPack.pack;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/**
 * Installs App_HiltComponents.ServiceC as a subcomponent of the component that lists this module, and
 * binds its builder to Hilt's ServiceComponentBuilder.
 */
@Module(subcomponents = App_HiltComponents.ServiceC.class)
public interface MarkerE {
    @Binds
    ServiceComponentBuilder bind(App_HiltComponents.ServiceC.Builder builder);
}
