/*
 * A factory for the KeyModule boolean. Get and the static provide both delegate to
 * ChartViewModel_HiltModules.KeyModule.provide. Create returns one shared instance held in
 * InstanceHolder, which is initialized on first access to that class.
 */
package myPack.pack.ui.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChartViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder lazily and thread-safely, so every create call returns the
   * same instance.
   */
  public static final class InstanceHolder {
    static final ChartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChartViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
