/*
 * Publishes wired headset plug and unplug events as HeadsetState values on stateFlow. The receiver
 * is registered in the constructor and stays registered until unregisterReceiver is called.
 */
package myPack.pack.infrastructure.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class HeadsetReceiver @Inject constructor(
    @ApplicationContext private val context: Context
) {
    val stateFlow = MutableStateFlow(HeadsetState.IDLE)
    /**
     * Registering for this sticky broadcast delivers the last plug state at once. This flag turns
     * a first unplugged value into a no-op.
     */
    private val start = MutableStateFlow(false)

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // 1 means plugged; 0 and a missing extra (read as -1) both take the unplug branch.
            when (intent.getIntExtra("state", -1)) {
                1 -> {
                    stateFlow.value = HeadsetState.TURN_ON
                    if (!start.value) {
                        start.value = true
                    }
                }
                else -> {
                    if (!start.value) {
                        start.value = true
                    } else {
                        stateFlow.value = HeadsetState.TURN_OFF
                    }
                }
            }
        }
    }

    init {
        context.registerReceiver(
            receiver,
            IntentFilter(Intent.ACTION_HEADSET_PLUG)
        )
    }

    fun unregisterReceiver()  {
        context.unregisterReceiver(receiver)
    }
}
