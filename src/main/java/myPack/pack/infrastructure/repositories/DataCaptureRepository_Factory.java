/*
 * Yields DataCaptureRepository objects for injection. The constructor stores one service provider,
 * get() resolves it, and newInstance passes the resulting service to the repository constructor.
 * Both create overloads end in the same constructor, and one of them first adapts a
 * javax.inject.Provider.
 */
package myPack.pack.infrastructure.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import myPack.pack.data.api.DataCaptureService;

/**
 * Factory for DataCaptureRepository, the only one here fed by DataCaptureService instead of
 * ZalveNiaService.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataCaptureRepository_Factory implements Factory<DataCaptureRepository> {
  private final Provider<DataCaptureService> serviceProvider;

  public DataCaptureRepository_Factory(Provider<DataCaptureService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DataCaptureRepository get() {
    // The provider is read on every call and nothing is cached here, so with no recorded scope
    // each injection point receives its own repository.
    return newInstance(serviceProvider.get());
  }

  public static DataCaptureRepository_Factory create(
      javax.inject.Provider<DataCaptureService> serviceProvider) {
    return new DataCaptureRepository_Factory(Providers.asDaggerProvider(serviceProvider));
  }

  public static DataCaptureRepository_Factory create(
      Provider<DataCaptureService> serviceProvider) {
    return new DataCaptureRepository_Factory(serviceProvider);
  }

  public static DataCaptureRepository newInstance(DataCaptureService service) {
    return new DataCaptureRepository(service);
  }
}
