/*
 * Supplies MediaSessionService instances from a Context provider, passing the context straight
 * through newInstance to the constructor. Either create overload yields the same factory; the
 * javax one wraps its provider with Providers.asDaggerProvider first.
 */
package myPack.pack.infrastructure.services.music;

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
public final class MediaSessionService_Factory implements Factory<MediaSessionService> {
  private final Provider<Context> contextProvider;

  public MediaSessionService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MediaSessionService get() {
    return newInstance(contextProvider.get());
  }

  public static MediaSessionService_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new MediaSessionService_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static MediaSessionService_Factory create(Provider<Context> contextProvider) {
    return new MediaSessionService_Factory(contextProvider);
  }

  public static MediaSessionService newInstance(Context context) {
    return new MediaSessionService(context);
  }
}
