/*
 * Turns Bluetooth headset connection broadcasts into BluetoothHeadsetState values on stateFlow.
 * The receiver is registered as soon as the object is constructed and stays registered until
 * unregisterReceiver is called.
 */
package myPack.pack.infrastructure.receivers

import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class BluetoothHeadsetReceiver @Inject constructor(
    @ApplicationContext private val context: Context
) {
    val stateFlow = MutableStateFlow(BluetoothHeadsetState.IDLE)
    /**
     * False until the first broadcast. A disconnect that arrives first only sets this flag, so
     * TURN_OFF is published only after an earlier broadcast.
     */
    private val start = MutableStateFlow(false)

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Connecting and disconnecting states, and a missing extra read as -1, change nothing.
            when (intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1)) {
                BluetoothProfile.STATE_CONNECTED -> {
                    // Repeated connects emit nothing new to collectors, because StateFlow skips
                    // equal values.
                    stateFlow.value = BluetoothHeadsetState.TURN_ON

                    if (!start.value) {
                        start.value = true
                    }
                }
                BluetoothProfile.STATE_DISCONNECTED -> {
                    if (!start.value) {
                        start.value = true
                    } else {
                        stateFlow.value = BluetoothHeadsetState.TURN_OFF
                    }
                }
            }
        }
    }

    init {
        context.registerReceiver(
            receiver,
            IntentFilter(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)
        )
    }

    fun unregisterReceiver() {
        context.unregisterReceiver(receiver)
    }
}
