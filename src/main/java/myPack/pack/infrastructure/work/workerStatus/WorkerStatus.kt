/*
 * Represents a worker as either not running or running under a unique name.
 */
package myPack.pack.infrastructure.work.workerStatus

sealed interface WorkerStatus {
    data object NotRunning : WorkerStatus
    data class Running(val uniqueWorkerName: String)  : WorkerStatus
}
