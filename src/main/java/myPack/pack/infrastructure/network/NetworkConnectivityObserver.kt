/*
 * Turns ConnectivityManager callbacks into a Flow of NetworkStatus values. Each collection of
 * observe() first emits the current availability, then registers its own network callback for
 * Wi-Fi and cellular networks. It unregisters that callback when the collector cancels. Bandwidth
 * filtering uses a field on the singleton, so it is shared by all active collectors.
 */
package myPack.pack.infrastructure.network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

import myPack.pack.infrastructure.network.NetworkStatus.Available
import myPack.pack.infrastructure.network.NetworkStatus.Changed
import myPack.pack.infrastructure.network.NetworkStatus.Losing
import myPack.pack.infrastructure.network.NetworkStatus.Lost
import myPack.pack.infrastructure.network.NetworkStatus.Unavailable

@Singleton
class NetworkConnectivityObserver
    @Inject
    constructor(
        private val connectivityManager: ConnectivityManager,
    ) : IConnectivityObserver {
        // Last downstream bandwidth reported through onCapabilitiesChanged, shared by every
        // collector. Starting at -1 means the first report emits Changed unless it is also -1.
        private var previousBandwidthKbps = -1

        // Returns false as soon as there is no active network or no capabilities for it; otherwise
        // it reports whether that network advertises the internet capability.
        private fun isNetworkAvailable(): Boolean {
            val network = connectivityManager.activeNetwork ?: return false
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
            return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }

        override fun observe(): Flow<NetworkStatus> =
            callbackFlow {
                // Sent before the callback is registered, so a collector gets a value right away
                // instead of waiting for the next connectivity event.
                trySend(if (isNetworkAvailable()) Available else Unavailable)

                val callback =
                    object : ConnectivityManager.NetworkCallback() {
                        // The callbacks use trySend because they cannot suspend; if the channel
                        // buffer is full, the value is dropped rather than blocking the caller.
                        override fun onAvailable(network: Network) {
                            trySend(Available)
                        }

                        override fun onLosing(
                            network: Network,
                            maxMsToLive: Int,
                        ) {
                            trySend(Losing)
                        }

                        override fun onLost(network: Network) {
                            trySend(Lost)
                        }

                        override fun onUnavailable() {
                            trySend(Unavailable)
                        }

                        override fun onCapabilitiesChanged(
                            network: Network,
                            capabilities: NetworkCapabilities,
                        ) {
                            // Only a change in downstream bandwidth produces Changed. For example,
                            // reports of 10000, 10000 and 5000 kbps yield Changed, nothing, then
                            // Changed. Any other capability change with the same bandwidth is
                            // ignored.
                            val currentBandwidth = capabilities.linkDownstreamBandwidthKbps
                            if (currentBandwidth == previousBandwidthKbps) return
                            previousBandwidthKbps = currentBandwidth
                            trySend(Changed)
                        }
                    }

                // Listing two transport types lets the request match networks using either Wi-Fi
                // or cellular.
                val request =
                    NetworkRequest.Builder()
                        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                        .build()

                connectivityManager.registerNetworkCallback(request, callback)

                // Keeps the flow open until the collector cancels, then removes this collection's
                // callback. callbackFlow requires awaitClose and fails if the block returns
                // without it.
                awaitClose {
                    connectivityManager.unregisterNetworkCallback(callback)
                }
            }
    }
