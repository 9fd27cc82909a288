/*
 * Presents the key module's provide method as a Dagger Factory, so the component can obtain the
 * key-set entry through a uniform get call.
 */
package myPack.pack.ui.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HeliosPromoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // get returns the same constant on every call because provide has no inputs.
    return provide();
  }

  public static HeliosPromoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one instance is shared. The JVM creates it on the first call,
    // when InstanceHolder is initialised.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HeliosPromoViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final HeliosPromoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HeliosPromoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
