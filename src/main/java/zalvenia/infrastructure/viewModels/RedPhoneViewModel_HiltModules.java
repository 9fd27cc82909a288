/*
 * Registers RedPhoneViewModel with Hilt through two contributions under the same class key.
 * BindsModule, installed in the ViewModelComponent, binds the injected RedPhoneViewModel as a
 * ViewModel in the HiltViewModelMap. KeyModule, installed in the ActivityRetainedComponent, adds
 * the class to the HiltViewModelMap.KeySet map. Both contributions must name the same class.
 */
package zalvenia.infrastructure.viewModels;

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
  public static abstract class BindsModule {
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
      // The entry's key names the class; the constant true only fills in the map value.
      return true;
    }
  }
}
