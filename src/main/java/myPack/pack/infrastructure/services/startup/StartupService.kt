/*
 * Implementations put start-up work in the suspending start.
 */
package myPack.pack.infrastructure.services.startup

/**
 * Work the application runs once when it starts.
 */
interface StartupService {
    suspend fun start()
}
