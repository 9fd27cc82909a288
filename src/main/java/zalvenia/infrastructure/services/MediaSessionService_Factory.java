/*
 * Builds MediaSessionService from a Context taken from a provider, with get delegating to
 * newInstance.
 */
package zalvenia.infrastructure.services;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MediaSessionService_Factory implements Factory<MediaSessionService> {
  private final Provider<Context> contextProvider;

  public MediaSessionService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MediaSessionService get() {
    // Each call creates a new service; the singleton scope above is applied by the component that
    // wraps this factory, not here.
    return newInstance(contextProvider.get());
  }

  public static MediaSessionService_Factory create(Provider<Context> contextProvider) {
    return new MediaSessionService_Factory(contextProvider);
  }

  public static MediaSessionService_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new MediaSessionService_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static MediaSessionService newInstance(Context context) {
    return new MediaSessionService(context);
  }
}
