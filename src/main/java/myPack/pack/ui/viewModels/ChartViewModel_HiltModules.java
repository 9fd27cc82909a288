/*
 * Registers ChartViewModel with Hilt's view model lookup in two halves. BindsModule, in
 * ViewModelComponent, puts the view model into the ViewModel map under its class key. KeyModule,
 * in ActivityRetainedComponent, adds the same class key to the key set.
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
    topLevelClass = ChartViewModel.class
)
public final class ChartViewModel_HiltModules {
  /**
   * The private constructor makes the outer class only a holder for the two nested modules.
   */
  private ChartViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ChartViewModel.class)
    public abstract ViewModel binds(ChartViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ChartViewModel.class)
    public static boolean provide() {
      // A constant true: the entry records the class key in the key set rather than carrying data.
      return true;
    }
  }
}
