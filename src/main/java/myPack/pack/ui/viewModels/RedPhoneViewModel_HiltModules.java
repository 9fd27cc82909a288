/*
 * Registers RedPhoneViewModel for view model lookup in two maps keyed by its class. BindsModule,
 * installed in the view model component, maps the key to the view model itself. KeyModule,
 * installed in the activity-retained component, maps the same key to true, which marks the class
 * as available for injection. Both modules must use the same class key, or lookup finds the mark
 * but not the binding.
 */
package myPack.pack.ui.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = RedPhoneViewModel.class
)
public final class RedPhoneViewModel_HiltModules {
  private RedPhoneViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RedPhoneViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RedPhoneViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RedPhoneViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
