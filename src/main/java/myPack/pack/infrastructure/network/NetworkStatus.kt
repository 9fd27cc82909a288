/*
 * The kinds of connectivity events emitted by connectivity observers.
 */
package myPack.pack.infrastructure.network

enum class NetworkStatus {
    Available,
    Unavailable,
    Losing,
    Lost,
    Changed,
}
