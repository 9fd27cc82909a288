/*
 * A StartupService whose start drives a Dagger-injected set of synchronizers.
 */
package myPack.pack.infrastructure.services.startup

import javax.inject.Inject
import javax.inject.Singleton
import myPack.pack.infrastructure.sync.Synchronizer

/**
 * Brings the database in line with the device at start-up by running every bound synchronizer in
 * turn.
 */
@Singleton
class DatabaseSyncService @Inject constructor(
    private val syncSet: Set<@JvmSuppressWildcards Synchronizer>
) : StartupService {
    override suspend fun start() {
        // Sequential: each waits for the previous one, and an exception from one ends start and
        // skips the rest.
        syncSet.forEach { it.synchronize() }
    }
}
