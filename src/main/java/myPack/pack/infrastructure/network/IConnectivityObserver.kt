/*
 * Abstraction over a source of NetworkStatus updates for callers to collect.
 */
package myPack.pack.infrastructure.network

import kotlinx.coroutines.flow.Flow

interface IConnectivityObserver {
    fun observe(): Flow<NetworkStatus>
}
