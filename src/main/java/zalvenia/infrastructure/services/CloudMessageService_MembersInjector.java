/*
 * Fills CloudMessageService's notificationService field from a provider: injectMembers asks the
 * provider for an instance and hands it to the static setter. The two create overloads differ only
 * in the provider type, and the javax.inject one is wrapped with Providers.asDaggerProvider.
 */
package zalvenia.infrastructure.services;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CloudMessageService_MembersInjector implements MembersInjector<CloudMessageService> {
  private final Provider<NotificationService> notificationServiceProvider;

  public CloudMessageService_MembersInjector(
      Provider<NotificationService> notificationServiceProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
  }

  public static MembersInjector<CloudMessageService> create(
      Provider<NotificationService> notificationServiceProvider) {
    return new CloudMessageService_MembersInjector(notificationServiceProvider);
  }

  public static MembersInjector<CloudMessageService> create(
      javax.inject.Provider<NotificationService> notificationServiceProvider) {
    return new CloudMessageService_MembersInjector(Providers.asDaggerProvider(notificationServiceProvider));
  }

  @Override
  public void injectMembers(CloudMessageService instance) {
    // Asks the provider on every injection, so whether each service gets a fresh
    // NotificationService depends on how that type is bound.
    injectNotificationService(instance, notificationServiceProvider.get());
  }

  @InjectedFieldSignature("zalvenia.infrastructure.services.CloudMessageService.notificationService")
  public static void injectNotificationService(CloudMessageService instance,
      NotificationService notificationService) {
    // Writes the field directly, so it must stay non-private and visible to this package.
    instance.notificationService = notificationService;
  }
}
