/*
 * Supplies StoriesRepository objects to the injection graph, built around a single ZalveNiaService
 * read from the provider given at construction. get() resolves that provider and delegates to
 * newInstance, the one place in this class where the repository constructor is invoked.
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
public final class StoriesRepository_Factory implements Factory<StoriesRepository> {
  private final Provider<ZalveNiaService> zalveNiaServiceProvider;

  public StoriesRepository_Factory(Provider<ZalveNiaService> zalveNiaServiceProvider) {
    this.zalveNiaServiceProvider = zalveNiaServiceProvider;
  }

  @Override
  public StoriesRepository get() {
    return newInstance(zalveNiaServiceProvider.get());
  }

  public static StoriesRepository_Factory create(
      javax.inject.Provider<ZalveNiaService> zalveNiaServiceProvider) {
    // Wraps a javax.inject.Provider with Providers.asDaggerProvider to match the constructor's
    // parameter type; the overload below passes a dagger.internal.Provider straight through.
    return new StoriesRepository_Factory(Providers.asDaggerProvider(zalveNiaServiceProvider));
  }

  public static StoriesRepository_Factory create(
      Provider<ZalveNiaService> zalveNiaServiceProvider) {
    return new StoriesRepository_Factory(zalveNiaServiceProvider);
  }

  public static StoriesRepository newInstance(ZalveNiaService zalveNiaService) {
    return new StoriesRepository(zalveNiaService);
  }
}
