/*
 * Supplies the key-set entry for GdprViewModel. get() boxes the result of provide(), which returns
 * GdprViewModel_HiltModules.KeyModule.provide(), that is, true. create() takes no arguments and
 * returns the INSTANCE held by GdprKeySetFactoryHolder instead of constructing a new factory.
 */
package zalvenia.infrastructure.viewModels;

import factories.GdprKeySetFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GdprViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GdprViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return GdprKeySetFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return GdprViewModel_HiltModules.KeyModule.provide();
  }
}
