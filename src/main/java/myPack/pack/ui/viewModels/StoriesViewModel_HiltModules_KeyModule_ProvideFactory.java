/*
 * Supplies StoriesViewModel's key-set entry as a boxed Boolean, delegating to the module's provide
 * method, which returns true.
 */
package myPack.pack.ui.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class StoriesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StoriesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory is stateless, so one shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StoriesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers creating INSTANCE until first use, and JVM class initialization makes it
   * happen once.
   */
  public static final class InstanceHolder {
    static final StoriesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoriesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
