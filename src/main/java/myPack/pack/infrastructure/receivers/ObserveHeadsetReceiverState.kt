/*
 * Routes each headsetReceiver state update to a HeadsetStateCollector, whose constructor takes
 * getServiceState before pause, unlike CallStateCollector.
 */
package myPack.pack.infrastructure.receivers

import myPack.pack.infrastructure.services.music.MusicServiceState

suspend fun ReceiversManager.observeHeadsetReceiverState(
    getServiceState: () -> MusicServiceState,
    pause: (MusicServiceState) -> Unit,
    play: () -> Unit,
): Unit = headsetReceiver.stateFlow
    .collect(HeadsetStateCollector(getServiceState, pause, play))
