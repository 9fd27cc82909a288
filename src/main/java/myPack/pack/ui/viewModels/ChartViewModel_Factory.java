/*
 * A Dagger factory for ChartViewModel. It keeps providers for a ChartRepository, an application
 * Context (marked by the ApplicationContext qualifier metadata) and an event audience manager.
 * Each get call takes one value from each provider and hands them to newInstance, which calls the
 * view model constructor. The create overloads take javax.inject providers, wrapping each through
 * Providers.asDaggerProvider, or Dagger providers passed straight through.
 */
package myPack.pack.ui.viewModels;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import myPack.pack.infrastructure.analytics.GemiusEventAudienceManager;
import myPack.pack.infrastructure.repositories.ChartRepository;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ChartViewModel_Factory implements Factory<ChartViewModel> {
  private final Provider<ChartRepository> chartRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<GemiusEventAudienceManager> gemiusEventManagerProvider;

  public ChartViewModel_Factory(Provider<ChartRepository> chartRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<GemiusEventAudienceManager> gemiusEventManagerProvider) {
    this.chartRepositoryProvider = chartRepositoryProvider;
    this.contextProvider = contextProvider;
    this.gemiusEventManagerProvider = gemiusEventManagerProvider;
  }

  @Override
  public ChartViewModel get() {
    // The providers are queried on every call, so one factory can produce many view models. The
    // argument order must match the constructor: repository, context, event manager.
    return newInstance(chartRepositoryProvider.get(), contextProvider.get(), gemiusEventManagerProvider.get());
  }

  public static ChartViewModel_Factory create(
      javax.inject.Provider<ChartRepository> chartRepositoryProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<GemiusEventAudienceManager> gemiusEventManagerProvider) {
    // All three providers are wrapped once, when the factory is created, so get does no
    // conversion.
    return new ChartViewModel_Factory(Providers.asDaggerProvider(chartRepositoryProvider), Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(gemiusEventManagerProvider));
  }

  public static ChartViewModel_Factory create(Provider<ChartRepository> chartRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<GemiusEventAudienceManager> gemiusEventManagerProvider) {
    return new ChartViewModel_Factory(chartRepositoryProvider, contextProvider, gemiusEventManagerProvider);
  }

  public static ChartViewModel newInstance(ChartRepository chartRepository, Context context,
      GemiusEventAudienceManager gemiusEventManager) {
    return new ChartViewModel(chartRepository, context, gemiusEventManager);
  }
}
