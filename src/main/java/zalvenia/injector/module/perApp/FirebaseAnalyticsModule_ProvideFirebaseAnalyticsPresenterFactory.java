/*
 * Adapts FirebaseAnalyticsModule.provideFirebaseAnalyticsPresenter to Dagger's Factory interface,
 * holding the module and a Context provider. Each get call asks the provider for a Context and
 * then hands it to the module through the static helper, so each call yields a newly built
 * presenter. The helper rejects a null result with a NullPointerException.
 */
package zalvenia.injector.module.perApp;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zalvenia.presenter.googleAnalitics.FirebaseAnalyticsPresenter;

public final class FirebaseAnalyticsModule_ProvideFirebaseAnalyticsPresenterFactory implements Factory<FirebaseAnalyticsPresenter> {
  private final FirebaseAnalyticsModule module;

  private final Provider<Context> contextProvider;

  public FirebaseAnalyticsModule_ProvideFirebaseAnalyticsPresenterFactory(FirebaseAnalyticsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalyticsPresenter get() {
    return provideFirebaseAnalyticsPresenter(module, contextProvider.get());
  }

  public static FirebaseAnalyticsModule_ProvideFirebaseAnalyticsPresenterFactory create(FirebaseAnalyticsModule module, Provider<Context> contextProvider) {
    return new FirebaseAnalyticsModule_ProvideFirebaseAnalyticsPresenterFactory(module, contextProvider);
  }

  public static FirebaseAnalyticsPresenter provideFirebaseAnalyticsPresenter(FirebaseAnalyticsModule instance, Context context) {
    // The null check applies because the module method lacks @Nullable, so a null return fails
    // here at the request instead of at a later use.
    return Preconditions.checkNotNull(instance.provideFirebaseAnalyticsPresenter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
