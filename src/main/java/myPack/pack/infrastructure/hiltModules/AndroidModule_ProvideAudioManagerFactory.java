/*
 * Supplies AudioManager to the dependency graph. get() takes a Context from the stored provider,
 * qualified @ApplicationContext as the metadata records, and passes it to AndroidModule's
 * provideAudioManager. Nothing is cached here, so every get() asks the module again, and the empty
 * scope metadata marks the binding unscoped.
 */
package myPack.pack.infrastructure.hiltModules;

import android.content.Context;
import android.media.AudioManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link Factory} implementation for the @Provides-annotated method AndroidModule.provideAudioManager.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AndroidModule_ProvideAudioManagerFactory implements Factory<AudioManager> {
  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideAudioManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioManager get() {
    return provideAudioManager(contextProvider.get());
  }

  /**
   * Adapts a javax.inject provider, so callers holding either provider type can build this
   * factory.
   */
  public static AndroidModule_ProvideAudioManagerFactory create(javax.inject.Provider<Context> contextProvider) {
    return new AndroidModule_ProvideAudioManagerFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static AndroidModule_ProvideAudioManagerFactory create(Provider<Context> contextProvider) {
    return new AndroidModule_ProvideAudioManagerFactory(contextProvider);
  }

  /**
   * A null from the module becomes a NullPointerException here rather than an injected null.
   */
  public static AudioManager provideAudioManager(Context context) {
    return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.provideAudioManager(context));
  }
}
