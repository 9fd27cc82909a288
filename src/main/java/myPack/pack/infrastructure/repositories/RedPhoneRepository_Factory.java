/*
 * Builds RedPhoneRepository objects for injection from an OkHttpClient and a Context rather than
 * from an API service or a DAO. The constructor stores the two providers, and get() resolves both
 * and passes them to newInstance. The create overloads differ only in whether javax.inject
 * providers are adapted first.
 */
package myPack.pack.infrastructure.repositories;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

/**
 * Of these factories only this one records the Singleton scope; any reuse has to be applied
 * outside this class, since get() builds a new object on every call. The qualifier entry marks the
 * injected Context as the ApplicationContext binding.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RedPhoneRepository_Factory implements Factory<RedPhoneRepository> {
  private final Provider<OkHttpClient> okHttpProvider;

  private final Provider<Context> contextProvider;

  public RedPhoneRepository_Factory(Provider<OkHttpClient> okHttpProvider,
      Provider<Context> contextProvider) {
    this.okHttpProvider = okHttpProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RedPhoneRepository get() {
    return newInstance(okHttpProvider.get(), contextProvider.get());
  }

  public static RedPhoneRepository_Factory create(
      javax.inject.Provider<OkHttpClient> okHttpProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new RedPhoneRepository_Factory(Providers.asDaggerProvider(okHttpProvider), Providers.asDaggerProvider(contextProvider));
  }

  public static RedPhoneRepository_Factory create(Provider<OkHttpClient> okHttpProvider,
      Provider<Context> contextProvider) {
    return new RedPhoneRepository_Factory(okHttpProvider, contextProvider);
  }

  public static RedPhoneRepository newInstance(OkHttpClient okHttp, Context context) {
    return new RedPhoneRepository(okHttp, context);
  }
}
