/*
 * Registers the view model with Hilt through two modules that must use the same class key. The
 * ActivityRetainedComponent module adds the class to a key set that marks it as injectable, and
 * the ViewModelComponent module puts the instance under that key in a map.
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
    topLevelClass = HeliosPromoViewModel.class
)
public final class HeliosPromoViewModel_HiltModules {
  private HeliosPromoViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The abstract method has no body, so Dagger serves this map entry from the existing binding
     * of the parameter type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(HeliosPromoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HeliosPromoViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HeliosPromoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set is used, so the value is fixed.
      return true;
    }
  }
}
