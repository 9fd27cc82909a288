package myPack.pack;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Installs App_HiltComponents.ViewModelC as a subcomponent of the component that lists this module, and
 * binds its builder to Hilt's ViewModelComponentBuilder.
 */
@Module(subcomponents = App_HiltComponents.ViewModelC.class)
public interface MarkerG {
    @Binds
    ViewModelComponentBuilder bind(App_HiltComponents.ViewModelC.Builder builder);
}
