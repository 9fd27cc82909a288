/*
 * Registers GdprViewModel with Hilt through two entries under the same class key. BindsModule, in
 * the ViewModelComponent, binds the injected GdprViewModel as a ViewModel in the HiltViewModelMap.
 * KeyModule, in the ActivityRetainedComponent, adds a matching entry to the
 * HiltViewModelMap.KeySet map.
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
    topLevelClass = GdprViewModel.class
)
public final class GdprViewModel_HiltModules {
  private GdprViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GdprViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GdprViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GdprViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry's key names the class; the boolean true only fills in the map value.
      return true;
    }
  }
}
