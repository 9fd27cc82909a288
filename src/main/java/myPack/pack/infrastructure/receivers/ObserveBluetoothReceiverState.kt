package myPack.pack.infrastructure.receivers

import kotlinx.coroutines.flow.combine
import myPack.pack.infrastructure.services.music.MusicServiceState

// Merges the Bluetooth headset and Bluetooth adapter states into one stream before collecting.
suspend fun ReceiversManager.observeBluetoothReceiverState(
    pause: (MusicServiceState) -> Unit,
    getServiceState: () -> MusicServiceState,
    play: () -> Unit,
) = combine(
    this.bluetoothHeadsetReceiver.stateFlow,
    this.bluetoothReceiver.stateFlow,
    CombineBluetoothStates
).collect(BluetoothHeadsetStateCollector(pause, getServiceState, play))
