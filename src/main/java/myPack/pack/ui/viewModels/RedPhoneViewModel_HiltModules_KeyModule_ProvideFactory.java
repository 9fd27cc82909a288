/*
 * Supplies the key-set entry for RedPhoneViewModel as a boxed Boolean by delegating to the
 * module's provide method, which returns true.
 */
package myPack.pack.ui.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RedPhoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RedPhoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so every caller gets the same shared instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RedPhoneViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is loaded only on first access to INSTANCE, so the instance is created
   * lazily, and JVM class initialization makes that happen once.
   */
  public static final class InstanceHolder {
    static final RedPhoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RedPhoneViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
