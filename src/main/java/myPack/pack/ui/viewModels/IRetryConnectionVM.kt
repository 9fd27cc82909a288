/*
 * Declares the suspending network watch and the retry entry point that such view models share.
 */
package myPack.pack.ui.viewModels

/**
 * A view model that watches the network and loads again what failed once it is back.
 */
interface IRetryConnectionVM {
    suspend fun observeNetwork()

    fun retryFailedRequests()
}
