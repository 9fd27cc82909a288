/*
 * Builds FirebaseNotificationService objects for Dagger from two providers, one supplying a
 * Context and one a NotificationManager. get() asks each provider for a value and passes both to
 * newInstance, which calls the constructor. The static create overloads accept Dagger or
 * javax.inject providers, wrapping the latter. Every get() call constructs a new service object.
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
 * Records that the injected Context carries the ApplicationContext qualifier.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class FirebaseNotificationService_Factory implements Factory<FirebaseNotificationService> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public FirebaseNotificationService_Factory(Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public FirebaseNotificationService get() {
    // Values are fetched in constructor parameter order, Context first, then NotificationManager.
    return newInstance(contextProvider.get(), notificationManagerProvider.get());
  }

  public static FirebaseNotificationService_Factory create(Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new FirebaseNotificationService_Factory(contextProvider, notificationManagerProvider);
  }

  public static FirebaseNotificationService_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<NotificationManager> notificationManagerProvider) {
    // Both javax.inject providers are adapted so the stored fields keep a single Dagger provider
    // type.
    return new FirebaseNotificationService_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(notificationManagerProvider));
  }

  public static FirebaseNotificationService newInstance(Context context,
      NotificationManager notificationManager) {
    return new FirebaseNotificationService(context, notificationManager);
  }
}
