/*
 * Builds SettingsViewModel instances from an app preferences provider and an audience event
 * manager provider. The graph gets the factory through a create overload, then calls get(), which
 * reads both providers and passes the values to newInstance in constructor order. newInstance also
 * serves callers that already hold both dependencies.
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  /**
   * Read again on every get(), so any sharing of preferences between view models comes from how
   * they are bound, not from this factory.
   */
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<GemiusEventAudienceManager> gemiusEventAudienceManagerProvider;

  public SettingsViewModel_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<GemiusEventAudienceManager> gemiusEventAudienceManagerProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.gemiusEventAudienceManagerProvider = gemiusEventAudienceManagerProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Builds a new view model on each call; preferences come first to match the SettingsViewModel
    // constructor.
    return newInstance(appPreferencesProvider.get(), gemiusEventAudienceManagerProvider.get());
  }

  /**
   * Wraps javax.inject providers with Providers.asDaggerProvider so both fields keep the Dagger
   * Provider type.
   */
  public static SettingsViewModel_Factory create(
      javax.inject.Provider<AppPreferences> appPreferencesProvider,
      javax.inject.Provider<GemiusEventAudienceManager> gemiusEventAudienceManagerProvider) {
    return new SettingsViewModel_Factory(Providers.asDaggerProvider(appPreferencesProvider), Providers.asDaggerProvider(gemiusEventAudienceManagerProvider));
  }

  /**
   * Overload for callers that already hold Dagger providers; they are stored unchanged.
   */
  public static SettingsViewModel_Factory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<GemiusEventAudienceManager> gemiusEventAudienceManagerProvider) {
    return new SettingsViewModel_Factory(appPreferencesProvider, gemiusEventAudienceManagerProvider);
  }

  /**
   * The only place the constructor is called, used by get() and by direct callers.
   */
  public static SettingsViewModel newInstance(AppPreferences appPreferences,
      GemiusEventAudienceManager gemiusEventAudienceManager) {
    return new SettingsViewModel(appPreferences, gemiusEventAudienceManager);
  }
}
