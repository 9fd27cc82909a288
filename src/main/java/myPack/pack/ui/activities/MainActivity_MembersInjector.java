/*
 * Sets the three injected fields of a MainActivity. injectMembers asks each stored provider for a
 * value and writes it through a static setter for that field. The setters assign the fields
 * directly, so those fields cannot be private, and other injection code can call the setters one
 * at a time. The two create overloads build the injector from either dagger.internal or
 * javax.inject providers.
 */
package myPack.pack.ui.activities;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import myPack.pack.infrastructure.AppPreferences;
import myPack.pack.infrastructure.analytics.GemiusEventAudienceManager;
import myPack.pack.infrastructure.services.ads.AdsService;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  // The providers are stored unresolved, and every injectMembers call fetches fresh values from
  // them.
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<AdsService> adsServiceProvider;

  private final Provider<GemiusEventAudienceManager> gemiusEventAudienceManagerProvider;

  public MainActivity_MembersInjector(Provider<AppPreferences> appPreferencesProvider,
      Provider<AdsService> adsServiceProvider,
      Provider<GemiusEventAudienceManager> gemiusEventAudienceManagerProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.adsServiceProvider = adsServiceProvider;
    this.gemiusEventAudienceManagerProvider = gemiusEventAudienceManagerProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Fields are set in the order preferences, ads service, audience manager. If a provider throws
    // partway, the later fields stay unset.
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectAdsService(instance, adsServiceProvider.get());
    injectGemiusEventAudienceManager(instance, gemiusEventAudienceManagerProvider.get());
  }

  public static MembersInjector<MainActivity> create(
      Provider<AppPreferences> appPreferencesProvider, Provider<AdsService> adsServiceProvider,
      Provider<GemiusEventAudienceManager> gemiusEventAudienceManagerProvider) {
    return new MainActivity_MembersInjector(appPreferencesProvider, adsServiceProvider, gemiusEventAudienceManagerProvider);
  }

  // Each javax.inject provider is adapted with Providers.asDaggerProvider before the shared
  // constructor is called.
  public static MembersInjector<MainActivity> create(
      javax.inject.Provider<AppPreferences> appPreferencesProvider,
      javax.inject.Provider<AdsService> adsServiceProvider,
      javax.inject.Provider<GemiusEventAudienceManager> gemiusEventAudienceManagerProvider) {
    return new MainActivity_MembersInjector(Providers.asDaggerProvider(appPreferencesProvider), Providers.asDaggerProvider(adsServiceProvider), Providers.asDaggerProvider(gemiusEventAudienceManagerProvider));
  }

  // The annotation records the fully qualified field this setter writes. It is a literal string
  // and does not follow a rename of the field.
  @InjectedFieldSignature("myPack.pack.ui.activities.MainActivity.adsService")
  public static void injectAdsService(MainActivity instance, AdsService adsService) {
    instance.adsService = adsService;
  }

  @InjectedFieldSignature("myPack.pack.ui.activities.MainActivity.appPreferences")
  public static void injectAppPreferences(MainActivity instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  @InjectedFieldSignature("myPack.pack.ui.activities.MainActivity.gemiusEventAudienceManager")
  public static void injectGemiusEventAudienceManager(MainActivity instance,
      GemiusEventAudienceManager gemiusEventAudienceManager) {
    instance.gemiusEventAudienceManager = gemiusEventAudienceManager;
  }
}
