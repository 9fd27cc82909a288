/*
 * Supplies ChannelsRepository objects to the injection graph from a single ZalveNiaService
 * provider. The factory keeps only that provider, and get() hands its current value to
 * newInstance, which calls the repository constructor.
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
public final class ChannelsRepository_Factory implements Factory<ChannelsRepository> {
  private final Provider<ZalveNiaService> zalveNiaServiceProvider;

  public ChannelsRepository_Factory(Provider<ZalveNiaService> zalveNiaServiceProvider) {
    this.zalveNiaServiceProvider = zalveNiaServiceProvider;
  }

  @Override
  public ChannelsRepository get() {
    return newInstance(zalveNiaServiceProvider.get());
  }

  public static ChannelsRepository_Factory create(
      javax.inject.Provider<ZalveNiaService> zalveNiaServiceProvider) {
    // This overload adapts a javax.inject.Provider through Providers.asDaggerProvider; the other
    // create takes a dagger.internal.Provider as is.
    return new ChannelsRepository_Factory(Providers.asDaggerProvider(zalveNiaServiceProvider));
  }

  public static ChannelsRepository_Factory create(
      Provider<ZalveNiaService> zalveNiaServiceProvider) {
    return new ChannelsRepository_Factory(zalveNiaServiceProvider);
  }

  public static ChannelsRepository newInstance(ZalveNiaService zalveNiaService) {
    return new ChannelsRepository(zalveNiaService);
  }
}
