/*
 * Contract for a suspending synchronization step that callers run on demand.
 */
package myPack.pack.infrastructure.sync

interface Synchronizer {
    suspend fun synchronize()
}
