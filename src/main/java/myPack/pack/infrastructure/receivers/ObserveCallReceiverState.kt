/*
 * Routes each callReceiver state update to a CallStateCollector holding the pause, state-lookup
 * and play callbacks.
 */
package myPack.pack.infrastructure.receivers

import myPack.pack.infrastructure.services.music.MusicServiceState

suspend fun ReceiversManager.observeCallReceiverState(
    pause: (MusicServiceState) -> Unit,
    getServiceState: () -> MusicServiceState,
    play: () -> Unit,
    ): Unit = callReceiver.stateFlow
    .collect(CallStateCollector(pause, getServiceState, play))
