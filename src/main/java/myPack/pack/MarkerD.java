package myPack.pack;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Installs App_HiltComponents.FragmentC as a subcomponent of the component that lists this module, and
 * binds its builder to Hilt's FragmentComponentBuilder.
 */
@Module(subcomponents = App_HiltComponents.FragmentC.class)
public interface MarkerD {
    @Binds
    FragmentComponentBuilder bind(App_HiltComponents.FragmentC.Builder builder);
}
