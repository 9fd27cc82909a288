/*
 * Registers ChartViewModel with Hilt through two map contributions that share one class key.
 * BindsModule, installed in the ViewModelComponent, maps that key to the injected ChartViewModel,
 * typed as ViewModel. KeyModule, installed in the ActivityRetainedComponent, puts an entry under
 * the same key in the HiltViewModelMap.KeySet map.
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
    topLevelClass = ChartViewModel.class
)
public final class ChartViewModel_HiltModules {
  private ChartViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChartViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChartViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChartViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The class is identified by the entry's key; the constant true only fills in the map value.
      return true;
    }
  }
}
