/*
 * Builds NotificationService from an application Context and a NotificationManager, each taken
 * from its own provider; get fetches both and passes them to newInstance. The create overloads
 * take either Dagger or javax.inject providers and adapt the latter with
 * Providers.asDaggerProvider.
 */
package zalvenia.infrastructure.services;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope metadata means the binding is unscoped, so each request through this factory yields
 * a new NotificationService, and CloudMessageService and MusicService each receive their own.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NotificationService_Factory implements Factory<NotificationService> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public NotificationService_Factory(Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public NotificationService get() {
    // Context is requested before the NotificationManager, matching the constructor's parameter
    // order.
    return newInstance(contextProvider.get(), notificationManagerProvider.get());
  }

  public static NotificationService_Factory create(Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new NotificationService_Factory(contextProvider, notificationManagerProvider);
  }

  public static NotificationService_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<NotificationManager> notificationManagerProvider) {
    return new NotificationService_Factory(Providers.asDaggerProvider(contextProvider),
        Providers.asDaggerProvider(notificationManagerProvider));
  }

  public static NotificationService newInstance(Context context,
      NotificationManager notificationManager) {
    return new NotificationService(context, notificationManager);
  }
}
