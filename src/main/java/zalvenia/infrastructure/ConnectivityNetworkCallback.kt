package zalvenia.infrastructure

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

/**
 * Turns system network callbacks into Status values sent into the owning producer scope.
 */
class ConnectivityNetworkCallback(
    private val producerScope: ProducerScope<ConnectivityObserver.Status>,
    private val observer: NetworkConnectivityObserver
) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        // Sending from a launched coroutine keeps the system callback thread from suspending on a
        // full channel.
        producerScope.launch { producerScope.send(ConnectivityObserver.Status.Available) }
    }

    override fun onCapabilitiesChanged(
        network: Network,
        networkCapabilities: NetworkCapabilities
    ) {
        super.onCapabilitiesChanged(network, networkCapabilities)
        // A network is reported as Available here only if it can reach the internet, metered or not.
        val hasInternet = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)

        // The active connection is re-checked inside the coroutine
        producerScope.launch {
            // Both conditions must hold: an internet-capable network and a current cellular, ethernet or
            // Wi-Fi transport.
            val out = hasInternet && observer.hasConnection()
            producerScope.send(if (out) ConnectivityObserver.Status.Available else ConnectivityObserver.Status.Unavailable)
        }
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        producerScope.launch { producerScope.send(ConnectivityObserver.Status.Unavailable) }
    }

    override fun onUnavailable() {
        super.onUnavailable()
        producerScope.launch { producerScope.send(ConnectivityObserver.Status.Unavailable) }
    }
}
