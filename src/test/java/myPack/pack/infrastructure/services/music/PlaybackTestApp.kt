package myPack.pack.infrastructure.services.music

import android.app.Application
import android.app.NotificationManager
import android.app.Service
import android.media.AudioManager
import android.os.PowerManager
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import myPack.pack.infrastructure.ads.TritonCuePointManager
import myPack.pack.infrastructure.player.ZalveNiaPlayer
import myPack.pack.infrastructure.receivers.BluetoothHeadsetReceiver
import myPack.pack.infrastructure.receivers.BluetoothReceiver
import myPack.pack.infrastructure.receivers.CallReceiver
import myPack.pack.infrastructure.receivers.HeadsetReceiver
import myPack.pack.infrastructure.receivers.ReceiversManager
import myPack.pack.infrastructure.services.notification.RadioNotificationService

/**
 * Stands in for the Hilt component (the app's generated one is not in the tree): it fills
 * MusicService's fields through the given MusicService_MembersInjector, with the app's own classes.
 */
class PlaybackTestApp : Application(), GeneratedComponentManager<Any> {
    override fun generatedComponent(): Any = object : ServiceComponentBuilderEntryPoint, GeneratedComponent {
        override fun serviceComponentBuilder() = object : ServiceComponentBuilder {
            override fun service(service: Service) = this
            override fun build(): ServiceComponent = Component()
        }
    }

    private inner class Component : ServiceComponent, MusicService_GeneratedInjector {
        override fun injectMusicService(musicService: MusicService) {
            val app = this@PlaybackTestApp
            val audioManager = getSystemService(AudioManager::class.java)!!
            MusicService_MembersInjector.injectNotificationService(musicService, RadioNotificationService(app, getSystemService(NotificationManager::class.java)!!))
            MusicService_MembersInjector.injectMediaSessionService(musicService, MediaSessionService(app))
            MusicService_MembersInjector.injectPlayer(musicService, ZalveNiaPlayer(LockService(getSystemService(PowerManager::class.java)!!), audioManager, app))
            MusicService_MembersInjector.injectReceiversManager(musicService, ReceiversManager(CallReceiver(app), HeadsetReceiver(app), BluetoothHeadsetReceiver(app), BluetoothReceiver(app)))
            MusicService_MembersInjector.injectAudioManager(musicService, audioManager)
            MusicService_MembersInjector.injectTritonCuePointManager(musicService, TritonCuePointManager(app))
        }
    }
}
