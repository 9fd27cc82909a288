/*
 * Sets the two injected fields of a SplashActivity. injectMembers asks each stored provider for a
 * value and writes it through a static setter for that field. The setters assign the fields
 * directly, so those fields cannot be private. Both create overloads reach the same constructor;
 * the javax.inject one first wraps each provider with Providers.asDaggerProvider.
 */
package myPack.pack.ui.activities;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import myPack.pack.infrastructure.AppPreferences;
import myPack.pack.infrastructure.repositories.DataCaptureRepository;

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
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  // The providers are held unresolved, so values are fetched at injection time, once per
  // injectMembers call.
  private final Provider<DataCaptureRepository> dataCaptureRepositoryProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public SplashActivity_MembersInjector(
      Provider<DataCaptureRepository> dataCaptureRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.dataCaptureRepositoryProvider = dataCaptureRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The repository is set before the preferences. If its provider throws, appPreferences stays
    // unset.
    injectDataCaptureRepository(instance, dataCaptureRepositoryProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static MembersInjector<SplashActivity> create(
      Provider<DataCaptureRepository> dataCaptureRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new SplashActivity_MembersInjector(dataCaptureRepositoryProvider, appPreferencesProvider);
  }

  public static MembersInjector<SplashActivity> create(
      javax.inject.Provider<DataCaptureRepository> dataCaptureRepositoryProvider,
      javax.inject.Provider<AppPreferences> appPreferencesProvider) {
    return new SplashActivity_MembersInjector(Providers.asDaggerProvider(dataCaptureRepositoryProvider), Providers.asDaggerProvider(appPreferencesProvider));
  }

  // The recorded field name is a plain string and does not change if SplashActivity's field is
  // renamed.
  @InjectedFieldSignature("myPack.pack.ui.activities.SplashActivity.appPreferences")
  public static void injectAppPreferences(SplashActivity instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  @InjectedFieldSignature("myPack.pack.ui.activities.SplashActivity.dataCaptureRepository")
  public static void injectDataCaptureRepository(SplashActivity instance,
      DataCaptureRepository dataCaptureRepository) {
    instance.dataCaptureRepository = dataCaptureRepository;
  }
}
