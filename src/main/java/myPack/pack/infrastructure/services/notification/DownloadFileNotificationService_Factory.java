/*
 * Supplies DownloadFileNotificationService instances from two providers, an application Context
 * and a NotificationManager. get() reads both in that order and passes them to newInstance, which
 * calls the two-argument constructor.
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

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DownloadFileNotificationService_Factory implements Factory<DownloadFileNotificationService> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public DownloadFileNotificationService_Factory(Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public DownloadFileNotificationService get() {
    // Both providers are read again on every call, so the new service gets whatever each provider
    // returns at that moment.
    return newInstance(contextProvider.get(), notificationManagerProvider.get());
  }

  public static DownloadFileNotificationService_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<NotificationManager> notificationManagerProvider) {
    // Both providers are wrapped so that the stored fields are always dagger.internal.Provider,
    // whichever create overload was used.
    return new DownloadFileNotificationService_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(notificationManagerProvider));
  }

  public static DownloadFileNotificationService_Factory create(Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new DownloadFileNotificationService_Factory(contextProvider, notificationManagerProvider);
  }

  public static DownloadFileNotificationService newInstance(Context context,
      NotificationManager notificationManager) {
    return new DownloadFileNotificationService(context, notificationManager);
  }
}
