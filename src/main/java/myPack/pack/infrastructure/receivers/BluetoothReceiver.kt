/*
 * Maps Bluetooth adapter on/off broadcasts onto BluetoothState values in stateFlow. The receiver
 * is registered in the constructor and stays registered until unregisterReceiver. Unlike the
 * headset receivers, it publishes the first broadcast at once.
 */
package myPack.pack.infrastructure.receivers

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class BluetoothReceiver @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * Stays IDLE until the first adapter state broadcast arrives.
     */
    val stateFlow = MutableStateFlow(BluetoothState.IDLE)

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                BluetoothAdapter.ACTION_STATE_CHANGED -> {
                    // A missing extra defaults to ERROR, which leaves the state unchanged.
                    when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
                        BluetoothAdapter.ERROR -> {}
                        // Transitional and final states share one value. So TURNING_ON followed by
                        // ON gives collectors a single TURN_ON, since StateFlow drops equal
                        // values.
                        BluetoothAdapter.STATE_TURNING_ON -> {
                            stateFlow.value = BluetoothState.TURN_ON
                        }
                        BluetoothAdapter.STATE_ON -> {
                            stateFlow.value = BluetoothState.TURN_ON
                        }
                        BluetoothAdapter.STATE_TURNING_OFF -> {
                            stateFlow.value = BluetoothState.TURN_OFF
                        }
                        BluetoothAdapter.STATE_OFF -> {
                            stateFlow.value = BluetoothState.TURN_OFF
                        }
                    }
                }
            }
        }
    }

    init {
        context.registerReceiver(
            receiver,
            IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        )
    }

    fun unregisterReceiver() {
        context.unregisterReceiver(receiver)
    }
}
