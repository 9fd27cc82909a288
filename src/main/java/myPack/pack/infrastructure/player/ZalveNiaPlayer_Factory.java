/*
 * Builds a ZalveNiaPlayer from three dependencies: a LockService, an AudioManager and an
 * application-qualified Context. Each is held as a provider and resolved only when get() runs. The
 * static newInstance takes the resolved values and calls the player constructor, so code that
 * already has them can skip the providers. Both create overloads reach the same constructor; the
 * javax.inject one adapts each provider first.
 */
package myPack.pack.infrastructure.player;

import android.content.Context;
import android.media.AudioManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import myPack.pack.infrastructure.services.music.LockService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ZalveNiaPlayer_Factory implements Factory<ZalveNiaPlayer> {
  private final Provider<LockService> lockServiceProvider;

  private final Provider<AudioManager> audioManagerProvider;

  private final Provider<Context> contextProvider;

  public ZalveNiaPlayer_Factory(Provider<LockService> lockServiceProvider,
      Provider<AudioManager> audioManagerProvider, Provider<Context> contextProvider) {
    this.lockServiceProvider = lockServiceProvider;
    this.audioManagerProvider = audioManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ZalveNiaPlayer get() {
    // Java evaluates arguments left to right, so the providers are resolved in order: lock
    // service, audio manager, then context. If one throws, the later ones are never asked.
    return newInstance(lockServiceProvider.get(), audioManagerProvider.get(), contextProvider.get());
  }

  public static ZalveNiaPlayer_Factory create(javax.inject.Provider<LockService> lockServiceProvider,
      javax.inject.Provider<AudioManager> audioManagerProvider,
      javax.inject.Provider<Context> contextProvider) {
    // Each of the three javax.inject providers is wrapped separately, in parameter order.
    return new ZalveNiaPlayer_Factory(Providers.asDaggerProvider(lockServiceProvider), Providers.asDaggerProvider(audioManagerProvider), Providers.asDaggerProvider(contextProvider));
  }

  public static ZalveNiaPlayer_Factory create(Provider<LockService> lockServiceProvider,
      Provider<AudioManager> audioManagerProvider, Provider<Context> contextProvider) {
    return new ZalveNiaPlayer_Factory(lockServiceProvider, audioManagerProvider, contextProvider);
  }

  public static ZalveNiaPlayer newInstance(LockService lockService, AudioManager audioManager,
      Context context) {
    return new ZalveNiaPlayer(lockService, audioManager, context);
  }
}
