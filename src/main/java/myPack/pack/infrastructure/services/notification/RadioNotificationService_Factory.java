/*
 * Supplies RadioNotificationService instances from an application Context provider and a
 * NotificationManager provider, feeding both through newInstance to the constructor. It has the
 * same structure as the download notification factory in this package.
 */
package myPack.pack.infrastructure.services.notification;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope: every get() builds a new RadioNotificationService, and nothing here caches it between
 * calls.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class RadioNotificationService_Factory implements Factory<RadioNotificationService> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public RadioNotificationService_Factory(Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public RadioNotificationService get() {
    // Each call reads both providers again, so a provider that returns new objects gives the new
    // service new collaborators too.
    return newInstance(contextProvider.get(), notificationManagerProvider.get());
  }

  public static RadioNotificationService_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<NotificationManager> notificationManagerProvider) {
    // Wrapping with Providers.asDaggerProvider lets the one constructor serve callers that hold
    // javax.inject providers.
    return new RadioNotificationService_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(notificationManagerProvider));
  }

  public static RadioNotificationService_Factory create(Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new RadioNotificationService_Factory(contextProvider, notificationManagerProvider);
  }

  public static RadioNotificationService newInstance(Context context,
      NotificationManager notificationManager) {
    return new RadioNotificationService(context, notificationManager);
  }
}
