/*
 * Defines a flow-based source of three-state network connectivity statuses.
 */
package zalvenia.infrastructure

import kotlinx.coroutines.flow.Flow

interface ConnectivityObserver {
    fun observe(): Flow<Status>

    enum class Status {
        Available,
        Unavailable,
        Loading
    }
}
