/*
 * Lets injected code receive a NotificationManager. get() fetches the application Context, as the
 * @ApplicationContext qualifier metadata records, and forwards it to
 * AndroidModule.provideNotificationManager. The factory holds only the Context provider and builds
 * nothing ahead of time; because the binding is unscoped, each request calls the module again.
 */
package myPack.pack.infrastructure.hiltModules;

import android.app.NotificationManager;
import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link Factory} implementation for the @Provides-annotated method AndroidModule.provideNotificationManager.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AndroidModule_ProvideNotificationManagerFactory implements Factory<NotificationManager> {
  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideNotificationManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    return provideNotificationManager(contextProvider.get());
  }

  /**
   * Wraps the javax.inject provider into the internal provider type before constructing the
   * factory.
   */
  public static AndroidModule_ProvideNotificationManagerFactory create(javax.inject.Provider<Context> contextProvider) {
    return new AndroidModule_ProvideNotificationManagerFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static AndroidModule_ProvideNotificationManagerFactory create(Provider<Context> contextProvider) {
    return new AndroidModule_ProvideNotificationManagerFactory(contextProvider);
  }

  /**
   * Rejects a null from the module with NullPointerException, so injection sites never see null.
   */
  public static NotificationManager provideNotificationManager(Context context) {
    return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.provideNotificationManager(context));
  }
}
