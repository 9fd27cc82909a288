/*
 * Provides ContestRepository objects to the injection graph, built from one ZalveNiaService drawn
 * from a stored provider. get() resolves that provider and forwards the service to newInstance,
 * the single place in this class where the constructor is called.
 */
package myPack.pack.infrastructure.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import myPack.pack.data.api.ZalveNiaService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContestRepository_Factory implements Factory<ContestRepository> {
  private final Provider<ZalveNiaService> zalveNiaServiceProvider;

  public ContestRepository_Factory(Provider<ZalveNiaService> zalveNiaServiceProvider) {
    this.zalveNiaServiceProvider = zalveNiaServiceProvider;
  }

  @Override
  public ContestRepository get() {
    return newInstance(zalveNiaServiceProvider.get());
  }

  public static ContestRepository_Factory create(
      javax.inject.Provider<ZalveNiaService> zalveNiaServiceProvider) {
    // Accepts a javax.inject.Provider and wraps it with Providers.asDaggerProvider so that it
    // matches the constructor's parameter type.
    return new ContestRepository_Factory(Providers.asDaggerProvider(zalveNiaServiceProvider));
  }

  public static ContestRepository_Factory create(
      Provider<ZalveNiaService> zalveNiaServiceProvider) {
    return new ContestRepository_Factory(zalveNiaServiceProvider);
  }

  // Can be called directly with a ready service to build a repository without going through any
  // provider.
  public static ContestRepository newInstance(ZalveNiaService zalveNiaService) {
    return new ContestRepository(zalveNiaService);
  }
}
