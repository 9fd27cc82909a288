/*
 * Turns default-network callbacks into a flow of connectivity statuses and answers one-off checks
 * on the active network. Each collection of observe registers its own ConnectivityNetworkCallback,
 * which calls hasConnection back when capabilities change.
 */
package zalvenia.infrastructure

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

class NetworkConnectivityObserver @Inject constructor(
    private val connectivityManager: ConnectivityManager
) : ConnectivityObserver {

    /**
     * Returns false with no active network or no capabilities for it; otherwise true only for
     * cellular, ethernet or Wi-Fi transports.
     */
    fun hasConnection(): Boolean {
        val currentNetwork = connectivityManager.activeNetwork ?: return false
        val networkCapabilities =
            connectivityManager.getNetworkCapabilities(currentNetwork) ?: return false
        return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }

    override fun observe(): Flow<ConnectivityObserver.Status> = callbackFlow<ConnectivityObserver.Status> {
        val callback = ConnectivityNetworkCallback(this,this@NetworkConnectivityObserver)
        connectivityManager.registerDefaultNetworkCallback(callback)
        // Runs when collection is cancelled, unregistering that collector's callback.
        awaitClose {
            connectivityManager.unregisterNetworkCallback(callback)
        }
    }.flowOn(Dispatchers.IO)
}
