/*
 * A Dagger factory for HeliosPromoViewModel that holds providers for an application Context
 * (marked by the ApplicationContext qualifier metadata) and a service from the data API package.
 * Each get call takes a context and a service from them and passes both to newInstance. The create
 * overloads wrap javax.inject providers through Providers.asDaggerProvider, or use Dagger
 * providers directly.
 */
package myPack.pack.ui.viewModels;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import myPack.pack.data.api.ZalveNiaService;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class HeliosPromoViewModel_Factory implements Factory<HeliosPromoViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ZalveNiaService> zalveNiaServiceProvider;

  public HeliosPromoViewModel_Factory(Provider<Context> contextProvider,
      Provider<ZalveNiaService> zalveNiaServiceProvider) {
    this.contextProvider = contextProvider;
    this.zalveNiaServiceProvider = zalveNiaServiceProvider;
  }

  @Override
  public HeliosPromoViewModel get() {
    // Both providers are queried on every call, so each get builds a new view model. The argument
    // order must match the constructor: context first, then the service.
    return newInstance(contextProvider.get(), zalveNiaServiceProvider.get());
  }

  public static HeliosPromoViewModel_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ZalveNiaService> zalveNiaServiceProvider) {
    // Both wrappers are made once, at creation, so get does no conversion.
    return new HeliosPromoViewModel_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(zalveNiaServiceProvider));
  }

  public static HeliosPromoViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ZalveNiaService> zalveNiaServiceProvider) {
    return new HeliosPromoViewModel_Factory(contextProvider, zalveNiaServiceProvider);
  }

  /**
   * Static, so code that already holds a context and service can build the view model without a
   * factory instance.
   */
  public static HeliosPromoViewModel newInstance(Context context,
      ZalveNiaService zalveNiaService) {
    return new HeliosPromoViewModel(context, zalveNiaService);
  }
}
