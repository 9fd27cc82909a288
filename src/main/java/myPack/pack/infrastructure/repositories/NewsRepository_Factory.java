/*
 * Hands out NewsRepository objects for injection using one ZalveNiaService provider, which is
 * captured at construction and read whenever get() runs. The construction itself lives in the
 * static newInstance, which both get() and direct callers can use.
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
public final class NewsRepository_Factory implements Factory<NewsRepository> {
  private final Provider<ZalveNiaService> zalveNiaServiceProvider;

  public NewsRepository_Factory(Provider<ZalveNiaService> zalveNiaServiceProvider) {
    this.zalveNiaServiceProvider = zalveNiaServiceProvider;
  }

  @Override
  public NewsRepository get() {
    // A fresh repository is built per call; whether the same service instance comes back each time
    // depends on how the supplied provider is scoped.
    return newInstance(zalveNiaServiceProvider.get());
  }

  public static NewsRepository_Factory create(
      javax.inject.Provider<ZalveNiaService> zalveNiaServiceProvider) {
    return new NewsRepository_Factory(Providers.asDaggerProvider(zalveNiaServiceProvider));
  }

  public static NewsRepository_Factory create(
      Provider<ZalveNiaService> zalveNiaServiceProvider) {
    return new NewsRepository_Factory(zalveNiaServiceProvider);
  }

  public static NewsRepository newInstance(ZalveNiaService zalveNiaService) {
    return new NewsRepository(zalveNiaService);
  }
}
