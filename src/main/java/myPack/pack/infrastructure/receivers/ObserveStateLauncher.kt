/*
 * Starts one child coroutine per receiver observer in the caller's scope, and all three share the
 * same callbacks.
 */
package myPack.pack.infrastructure.receivers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import myPack.pack.infrastructure.services.music.MusicServiceState

fun CoroutineScope.observeStateLauncher(
    manager: ReceiversManager,
    pause: (MusicServiceState) -> Unit,
    getServiceState: () -> MusicServiceState,
    play: () -> Unit,
) {
    // Each collect suspends until its flow ends, so separate launches let all three observers run
    // at the same time.
    launch { manager.observeCallReceiverState(pause, getServiceState, play) }
    launch { manager.observeHeadsetReceiverState(getServiceState, pause, play) }
    launch { manager.observeBluetoothReceiverState(pause, getServiceState, play) }
}
