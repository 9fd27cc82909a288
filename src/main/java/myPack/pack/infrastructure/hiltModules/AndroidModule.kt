/*
 * Supplies Android system services to the singleton Hilt graph so classes can inject them instead
 * of looking them up from a Context. Each provider resolves the service from the application
 * context through ContextCompat.getSystemService. None of these providers is scoped, so Hilt calls
 * the method again for each injection.
 */
package myPack.pack.infrastructure.hiltModules

import android.app.NotificationManager
import android.content.Context
import android.media.AudioManager
import android.net.ConnectivityManager
import android.os.PowerManager

import androidx.core.content.ContextCompat

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object AndroidModule {
    @Provides
    fun provideAudioManager(
        @ApplicationContext context: Context,
    ): AudioManager {
        // The !! turns a null lookup into a NullPointerException while the dependent object is
        // being built, so injected fields are never null.
        return ContextCompat.getSystemService(context, AudioManager::class.java)!!
    }

    @Provides
    fun provideConnectivityManager(
        @ApplicationContext context: Context,
    ): ConnectivityManager {
        return ContextCompat.getSystemService(context, ConnectivityManager::class.java)!!
    }

    @Provides
    fun provideNotificationManager(
        @ApplicationContext context: Context,
    ): NotificationManager {
        return ContextCompat.getSystemService(context, NotificationManager::class.java)!!
    }

    @Provides
    fun providePowerManager(@ApplicationContext context: Context): PowerManager {
        return ContextCompat.getSystemService(context, PowerManager::class.java)!!
    }
}
