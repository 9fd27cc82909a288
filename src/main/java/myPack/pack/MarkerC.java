package myPack.pack;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * Installs App_HiltComponents.ActivityRetainedC as a subcomponent of the component that lists this module, and
 * binds its builder to Hilt's ActivityRetainedComponentBuilder.
 */
@Module(subcomponents = App_HiltComponents.ActivityRetainedC.class)
public interface MarkerC {
    @Binds
    ActivityRetainedComponentBuilder bind(App_HiltComponents.ActivityRetainedC.Builder builder);
}
