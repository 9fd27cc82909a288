/*
 * Suspending entry point that loads channels by calling the view model's getChannels.
 */
package myPack.pack.ui.viewModels

suspend fun MainViewModel.loadChannels() {
    getChannels()
}
