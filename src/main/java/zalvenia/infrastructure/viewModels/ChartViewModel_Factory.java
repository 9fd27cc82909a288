/*
 * Builds ChartViewModel instances for Dagger. The factory keeps one provider for each constructor
 * dependency. Each get() takes a ChartRepository and a Context from those providers and passes
 * both to newInstance, which calls the constructor. The two create overloads differ only in the
 * provider type they accept: the javax.inject form is first wrapped into Dagger's own Provider.
 * The QualifierMetadata entry records that the Context argument carries the ApplicationContext
 * qualifier.
 */
package zalvenia.infrastructure.viewModels;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zalvenia.infrastructure.repositories.ChartRepository;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ChartViewModel_Factory implements Factory<ChartViewModel> {
  private final Provider<ChartRepository> chartRepositoryProvider;

  private final Provider<Context> contextProvider;

  public ChartViewModel_Factory(Provider<ChartRepository> chartRepositoryProvider,
      Provider<Context> contextProvider) {
    this.chartRepositoryProvider = chartRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChartViewModel get() {
    // The providers are asked again on every call, so each get() builds a new ChartViewModel.
    // Whether the repository and context it receives are shared instances depends on how those
    // bindings are scoped.
    return newInstance(chartRepositoryProvider.get(), contextProvider.get());
  }

  public static ChartViewModel_Factory create(
      javax.inject.Provider<ChartRepository> chartRepositoryProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new ChartViewModel_Factory(Providers.asDaggerProvider(chartRepositoryProvider), Providers.asDaggerProvider(contextProvider));
  }

  public static ChartViewModel_Factory create(
      Provider<ChartRepository> chartRepositoryProvider, Provider<Context> contextProvider) {
    return new ChartViewModel_Factory(chartRepositoryProvider, contextProvider);
  }

  public static ChartViewModel newInstance(ChartRepository chartRepository, Context context) {
    return new ChartViewModel(chartRepository, context);
  }
}
