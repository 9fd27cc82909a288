/*
 * Builds RedPhoneViewModel instances from four providers: an audience event manager, a repository,
 * app preferences and a snackbar manager. The dependency graph gets this factory through one of
 * the create overloads and calls get(). get() pulls a current value from each provider and hands
 * them to newInstance in constructor order. newInstance can also be called directly by code that
 * already holds the four dependencies.
 */
package myPack.pack.ui.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import myPack.pack.infrastructure.AppPreferences;
import myPack.pack.infrastructure.analytics.GemiusEventAudienceManager;
import myPack.pack.infrastructure.repositories.RedPhoneRepository;
import myPack.pack.infrastructure.snackbar.SnackbarManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RedPhoneViewModel_Factory implements Factory<RedPhoneViewModel> {
  /**
   * Every provider is queried again on each get(), so whether two view models share a dependency
   * depends on how that dependency is bound, not on this factory.
   */
  private final Provider<GemiusEventAudienceManager> gemiusEventManagerProvider;

  private final Provider<RedPhoneRepository> redPhoneRepositoryProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<SnackbarManager> snackbarManagerProvider;

  public RedPhoneViewModel_Factory(Provider<GemiusEventAudienceManager> gemiusEventManagerProvider,
      Provider<RedPhoneRepository> redPhoneRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<SnackbarManager> snackbarManagerProvider) {
    this.gemiusEventManagerProvider = gemiusEventManagerProvider;
    this.redPhoneRepositoryProvider = redPhoneRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.snackbarManagerProvider = snackbarManagerProvider;
  }

  @Override
  public RedPhoneViewModel get() {
    // Nothing is cached: each call builds a new view model, and the argument order here must match
    // the RedPhoneViewModel constructor.
    return newInstance(gemiusEventManagerProvider.get(), redPhoneRepositoryProvider.get(), appPreferencesProvider.get(), snackbarManagerProvider.get());
  }

  /**
   * Accepts javax.inject providers and wraps each one with Providers.asDaggerProvider, so the
   * fields can keep the Dagger Provider type whichever overload is used.
   */
  public static RedPhoneViewModel_Factory create(
      javax.inject.Provider<GemiusEventAudienceManager> gemiusEventManagerProvider,
      javax.inject.Provider<RedPhoneRepository> redPhoneRepositoryProvider,
      javax.inject.Provider<AppPreferences> appPreferencesProvider,
      javax.inject.Provider<SnackbarManager> snackbarManagerProvider) {
    return new RedPhoneViewModel_Factory(Providers.asDaggerProvider(gemiusEventManagerProvider), Providers.asDaggerProvider(redPhoneRepositoryProvider), Providers.asDaggerProvider(appPreferencesProvider), Providers.asDaggerProvider(snackbarManagerProvider));
  }

  /**
   * Overload for callers that already hold Dagger providers; they are stored as given, with no
   * wrapping.
   */
  public static RedPhoneViewModel_Factory create(
      Provider<GemiusEventAudienceManager> gemiusEventManagerProvider,
      Provider<RedPhoneRepository> redPhoneRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<SnackbarManager> snackbarManagerProvider) {
    return new RedPhoneViewModel_Factory(gemiusEventManagerProvider, redPhoneRepositoryProvider, appPreferencesProvider, snackbarManagerProvider);
  }

  /**
   * The only place the constructor is called, shared by get() and by any caller that builds the
   * view model without providers.
   */
  public static RedPhoneViewModel newInstance(GemiusEventAudienceManager gemiusEventManager,
      RedPhoneRepository redPhoneRepository, AppPreferences appPreferences,
      SnackbarManager snackbarManager) {
    return new RedPhoneViewModel(gemiusEventManager, redPhoneRepository, appPreferences, snackbarManager);
  }
}
