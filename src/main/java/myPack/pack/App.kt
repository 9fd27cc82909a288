/*
 * Serves as the Hilt application for the process, builds WorkManager's configuration on the
 * injected worker factory, and runs the start-up services off the main thread.
 */
package myPack.pack

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import myPack.pack.infrastructure.services.startup.StartupService

/**
 * WorkManager is configured here, from Hilt's worker factory, so that workers get their
 * dependencies; the start-up services run once per process.
 */
@HiltAndroidApp
class App : Hilt_App(), Configuration.Provider {

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var startupServices: Set<@JvmSuppressWildcards StartupService>

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()

    override fun onCreate() {
        super.onCreate()
        // The scope is never cancelled. Services start one by one on the IO dispatcher, and one
        // that throws stops the ones after it.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            startupServices.forEach { it.start() }
        }
    }
}
