/*
 * Sets six fields of an existing MusicService from six providers, because the Android framework
 * creates the service itself and Dagger never calls its constructor. injectMembers reads each
 * provider once and passes the value to a static setter for each field. Those setters are public,
 * so other code can also assign a single field. The two create overloads differ only in whether
 * the providers need wrapping by Providers.asDaggerProvider.
 */
package myPack.pack.infrastructure.services.music;

import android.media.AudioManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import myPack.pack.infrastructure.ads.TritonCuePointManager;
import myPack.pack.infrastructure.player.ZalveNiaPlayer;
import myPack.pack.infrastructure.receivers.ReceiversManager;
import myPack.pack.infrastructure.services.notification.RadioNotificationService;

@QualifierMetadata
@DaggerGenerated
public final class MusicService_MembersInjector implements MembersInjector<MusicService> {
  /**
   * Each provider field maps one-to-one onto a MusicService field of the same type. Adding an
   * injected field needs a provider here, a constructor argument, a parameter in both create
   * overloads and a line in injectMembers.
   */
  private final Provider<RadioNotificationService> notificationServiceProvider;

  private final Provider<MediaSessionService> mediaSessionServiceProvider;

  private final Provider<ZalveNiaPlayer> playerProvider;

  private final Provider<ReceiversManager> receiversManagerProvider;

  private final Provider<AudioManager> audioManagerProvider;

  private final Provider<TritonCuePointManager> tritonCuePointManagerProvider;

  /**
   * The constructor's argument order must match both create overloads. The providers are only
   * stored here, so nothing is resolved until injectMembers runs.
   */
  public MusicService_MembersInjector(
      Provider<RadioNotificationService> notificationServiceProvider,
      Provider<MediaSessionService> mediaSessionServiceProvider,
      Provider<ZalveNiaPlayer> playerProvider, Provider<ReceiversManager> receiversManagerProvider,
      Provider<AudioManager> audioManagerProvider,
      Provider<TritonCuePointManager> tritonCuePointManagerProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.mediaSessionServiceProvider = mediaSessionServiceProvider;
    this.playerProvider = playerProvider;
    this.receiversManagerProvider = receiversManagerProvider;
    this.audioManagerProvider = audioManagerProvider;
    this.tritonCuePointManagerProvider = tritonCuePointManagerProvider;
  }

  public static MembersInjector<MusicService> create(
      Provider<RadioNotificationService> notificationServiceProvider,
      Provider<MediaSessionService> mediaSessionServiceProvider,
      Provider<ZalveNiaPlayer> playerProvider, Provider<ReceiversManager> receiversManagerProvider,
      Provider<AudioManager> audioManagerProvider,
      Provider<TritonCuePointManager> tritonCuePointManagerProvider) {
    return new MusicService_MembersInjector(notificationServiceProvider, mediaSessionServiceProvider, playerProvider, receiversManagerProvider, audioManagerProvider, tritonCuePointManagerProvider);
  }

  public static MembersInjector<MusicService> create(
      javax.inject.Provider<RadioNotificationService> notificationServiceProvider,
      javax.inject.Provider<MediaSessionService> mediaSessionServiceProvider,
      javax.inject.Provider<ZalveNiaPlayer> playerProvider,
      javax.inject.Provider<ReceiversManager> receiversManagerProvider,
      javax.inject.Provider<AudioManager> audioManagerProvider,
      javax.inject.Provider<TritonCuePointManager> tritonCuePointManagerProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider so that the single
    // constructor can take dagger.internal.Provider for all six.
    return new MusicService_MembersInjector(Providers.asDaggerProvider(notificationServiceProvider), Providers.asDaggerProvider(mediaSessionServiceProvider), Providers.asDaggerProvider(playerProvider), Providers.asDaggerProvider(receiversManagerProvider), Providers.asDaggerProvider(audioManagerProvider), Providers.asDaggerProvider(tritonCuePointManagerProvider));
  }

  /**
   * Calls the providers in this fixed order each time. A provider that builds a new object on each
   * call gives this instance its own object, while a scoped one returns the shared instance.
   */
  @Override
  public void injectMembers(MusicService instance) {
    injectNotificationService(instance, notificationServiceProvider.get());
    injectMediaSessionService(instance, mediaSessionServiceProvider.get());
    injectPlayer(instance, playerProvider.get());
    injectReceiversManager(instance, receiversManagerProvider.get());
    injectAudioManager(instance, audioManagerProvider.get());
    injectTritonCuePointManager(instance, tritonCuePointManagerProvider.get());
  }

  @InjectedFieldSignature("myPack.pack.infrastructure.services.music.MusicService.notificationService")
  public static void injectNotificationService(MusicService instance,
      RadioNotificationService notificationService) {
    instance.notificationService = notificationService;
  }

  @InjectedFieldSignature("myPack.pack.infrastructure.services.music.MusicService.mediaSessionService")
  public static void injectMediaSessionService(MusicService instance,
      MediaSessionService mediaSessionService) {
    instance.mediaSessionService = mediaSessionService;
  }

  @InjectedFieldSignature("myPack.pack.infrastructure.services.music.MusicService.player")
  public static void injectPlayer(MusicService instance, ZalveNiaPlayer player) {
    instance.player = player;
  }

  @InjectedFieldSignature("myPack.pack.infrastructure.services.music.MusicService.receiversManager")
  public static void injectReceiversManager(MusicService instance,
      ReceiversManager receiversManager) {
    instance.receiversManager = receiversManager;
  }

  @InjectedFieldSignature("myPack.pack.infrastructure.services.music.MusicService.audioManager")
  public static void injectAudioManager(MusicService instance, AudioManager audioManager) {
    instance.audioManager = audioManager;
  }

  @InjectedFieldSignature("myPack.pack.infrastructure.services.music.MusicService.tritonCuePointManager")
  public static void injectTritonCuePointManager(MusicService instance,
      TritonCuePointManager tritonCuePointManager) {
    instance.tritonCuePointManager = tritonCuePointManager;
  }
}
