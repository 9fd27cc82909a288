/*
 * Sets the firebaseNotificationService field of a CloudMessageService from a provider held since
 * construction. Each injectMembers call asks that provider for an instance and hands it to the
 * static setter, which also lets callers inject a known value directly.
 */
package myPack.pack.infrastructure.services.notification;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CloudMessageService_MembersInjector implements MembersInjector<CloudMessageService> {
  private final Provider<FirebaseNotificationService> firebaseNotificationServiceProvider;

  public CloudMessageService_MembersInjector(
      Provider<FirebaseNotificationService> firebaseNotificationServiceProvider) {
    this.firebaseNotificationServiceProvider = firebaseNotificationServiceProvider;
  }

  public static MembersInjector<CloudMessageService> create(
      Provider<FirebaseNotificationService> firebaseNotificationServiceProvider) {
    return new CloudMessageService_MembersInjector(firebaseNotificationServiceProvider);
  }

  public static MembersInjector<CloudMessageService> create(
      javax.inject.Provider<FirebaseNotificationService> firebaseNotificationServiceProvider) {
    // Wraps the javax.inject provider as a Dagger provider, so both overloads build the same
    // injector.
    return new CloudMessageService_MembersInjector(Providers.asDaggerProvider(firebaseNotificationServiceProvider));
  }

  @Override
  public void injectMembers(CloudMessageService instance) {
    // The provider is queried on every call, so injecting two services may yield two distinct
    // instances unless the binding caches them.
    injectFirebaseNotificationService(instance, firebaseNotificationServiceProvider.get());
  }

  @InjectedFieldSignature("myPack.pack.infrastructure.services.notification.CloudMessageService.firebaseNotificationService")
  public static void injectFirebaseNotificationService(CloudMessageService instance,
      FirebaseNotificationService firebaseNotificationService) {
    // Assigns the field directly, which needs the field to be reachable from this package rather
    // than private.
    instance.firebaseNotificationService = firebaseNotificationService;
  }
}
