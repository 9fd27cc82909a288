/*
 * Fills MusicService's four injected fields, the notification service, media session service,
 * player and receivers manager, each from its own provider. injectMembers pulls one instance from
 * each provider in turn and hands it to the matching static setter; the setters can also be called
 * alone to set a single field. The javax.inject overload of create wraps each provider with
 * Providers.asDaggerProvider, so both overloads build the same injector.
 */
package zalvenia.infrastructure.services;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import zalvenia.infrastructure.player.ZalveNiaPlayer;
import zalvenia.infrastructure.receivers.ReceiversManager;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MusicService_MembersInjector implements MembersInjector<MusicService> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<MediaSessionService> mediaSessionServiceProvider;

  private final Provider<ZalveNiaPlayer> playerProvider;

  private final Provider<ReceiversManager> receiversManagerProvider;

  // Argument order must match the four fields; both create methods pass their providers through in
  // this same order.
  public MusicService_MembersInjector(Provider<NotificationService> notificationServiceProvider,
      Provider<MediaSessionService> mediaSessionServiceProvider,
      Provider<ZalveNiaPlayer> playerProvider,
      Provider<ReceiversManager> receiversManagerProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.mediaSessionServiceProvider = mediaSessionServiceProvider;
    this.playerProvider = playerProvider;
    this.receiversManagerProvider = receiversManagerProvider;
  }

  public static MembersInjector<MusicService> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<MediaSessionService> mediaSessionServiceProvider,
      Provider<ZalveNiaPlayer> playerProvider,
      Provider<ReceiversManager> receiversManagerProvider) {
    return new MusicService_MembersInjector(notificationServiceProvider, mediaSessionServiceProvider, playerProvider, receiversManagerProvider);
  }

  public static MembersInjector<MusicService> create(
      javax.inject.Provider<NotificationService> notificationServiceProvider,
      javax.inject.Provider<MediaSessionService> mediaSessionServiceProvider,
      javax.inject.Provider<ZalveNiaPlayer> playerProvider,
      javax.inject.Provider<ReceiversManager> receiversManagerProvider) {
    return new MusicService_MembersInjector(Providers.asDaggerProvider(notificationServiceProvider),
        Providers.asDaggerProvider(mediaSessionServiceProvider),
        Providers.asDaggerProvider(playerProvider),
        Providers.asDaggerProvider(receiversManagerProvider));
  }

  @Override
  public void injectMembers(MusicService instance) {
    // Providers are queried in this fixed order, so building one dependency happens before the
    // next field is set, and an exception from any provider leaves the later fields unset.
    injectNotificationService(instance, notificationServiceProvider.get());
    injectMediaSessionService(instance, mediaSessionServiceProvider.get());
    injectPlayer(instance, playerProvider.get());
    injectReceiversManager(instance, receiversManagerProvider.get());
  }

  @InjectedFieldSignature("zalvenia.infrastructure.services.MusicService.mediaSessionService")
  public static void injectMediaSessionService(MusicService instance,
      MediaSessionService mediaSessionService) {
    // Direct field writes: each target field has to stay non-private and reachable from this
    // package.
    instance.mediaSessionService = mediaSessionService;
  }

  @InjectedFieldSignature("zalvenia.infrastructure.services.MusicService.notificationService")
  public static void injectNotificationService(MusicService instance,
      NotificationService notificationService) {
    instance.notificationService = notificationService;
  }

  @InjectedFieldSignature("zalvenia.infrastructure.services.MusicService.player")
  public static void injectPlayer(MusicService instance, ZalveNiaPlayer player) {
    // Replaces any player already on the instance; nothing checks for an earlier value.
    instance.player = player;
  }

  @InjectedFieldSignature("zalvenia.infrastructure.services.MusicService.receiversManager")
  public static void injectReceiversManager(MusicService instance,
      ReceiversManager receiversManager) {
    instance.receiversManager = receiversManager;
  }
}
