/*
 * Supplies three Android system services to the Hilt singleton component, each looked up from the
 * application context.
 */
package zalvenia.infrastructure.hiltModules

import android.app.NotificationManager
import android.content.Context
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
    /**
     * Not scoped, so each injection repeats the system lookup; the same holds for the other two
     * providers.
     */
    @Provides
    fun provideConnectivityManager(
        @ApplicationContext context: Context
    ): ConnectivityManager {
        // The !! makes a missing service fail at injection time with a NullPointerException rather
        // than handing out null.
        return ContextCompat.getSystemService(context, ConnectivityManager::class.java)!!
    }

    @Provides
    fun provideNotificationManager(
        @ApplicationContext context: Context
    ): NotificationManager {
        return ContextCompat.getSystemService(context, NotificationManager::class.java)!!
    }

    @Provides
    fun providePowerManager(
        @ApplicationContext context: Context
    ): PowerManager {
        return ContextCompat.getSystemService(context, PowerManager::class.java)!!
    }
}
