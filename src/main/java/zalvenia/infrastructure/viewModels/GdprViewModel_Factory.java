/*
 * Builds GdprViewModel instances for Dagger from a PreferencesManager provider and an AdsManager
 * provider. get() pulls one value from each provider and hands both to newInstance, which calls
 * the constructor with the same argument order. The create overloads accept either javax.inject or
 * Dagger providers; javax.inject ones are wrapped with Providers.asDaggerProvider before they are
 * stored. The empty QualifierMetadata records that neither dependency carries a qualifier.
 */
package zalvenia.infrastructure.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zalvenia.infrastructure.ads.AdsManager;
import zalvenia.utils.PreferencesManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GdprViewModel_Factory implements Factory<GdprViewModel> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<AdsManager> adsManagerProvider;

  public GdprViewModel_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AdsManager> adsManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.adsManagerProvider = adsManagerProvider;
  }

  @Override
  public GdprViewModel get() {
    // Arguments are evaluated left to right, so the PreferencesManager is fetched before the
    // AdsManager. If a provider throws, no GdprViewModel is built, and a new one is built on every
    // successful call.
    return newInstance(preferencesManagerProvider.get(), adsManagerProvider.get());
  }

  public static GdprViewModel_Factory create(
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider,
      javax.inject.Provider<AdsManager> adsManagerProvider) {
    return new GdprViewModel_Factory(Providers.asDaggerProvider(preferencesManagerProvider), Providers.asDaggerProvider(adsManagerProvider));
  }

  public static GdprViewModel_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AdsManager> adsManagerProvider) {
    return new GdprViewModel_Factory(preferencesManagerProvider, adsManagerProvider);
  }

  public static GdprViewModel newInstance(PreferencesManager preferencesManager,
      AdsManager adsManager) {
    return new GdprViewModel(preferencesManager, adsManager);
  }
}
