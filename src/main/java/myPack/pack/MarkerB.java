package myPack.pack;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Installs App_HiltComponents.ActivityC as a subcomponent of the component that lists this module, and
 * binds its builder to Hilt's ActivityComponentBuilder.
 */
@Module(subcomponents = App_HiltComponents.ActivityC.class)
public interface MarkerB {
    @Binds
    ActivityComponentBuilder bind(App_HiltComponents.ActivityC.Builder builder);
}
