/*
 * Supplies the key-set entry for NewsViewModel. get() boxes the result of provide(), which returns
 * NewsViewModel_HiltModules.KeyModule.provide(), that is, true. create() takes no arguments and
 * returns the INSTANCE held by NewsKeySetFactoryHolder instead of constructing a new factory.
 */
package zalvenia.infrastructure.viewModels;

import factories.NewsKeySetFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NewsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return NewsKeySetFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewsViewModel_HiltModules.KeyModule.provide();
  }
}
