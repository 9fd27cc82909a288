/*
 * Reports the start and end of phone calls as CallState values on stateFlow. It listens to phone
 * state broadcasts from construction until unregisterReceiver is called.
 */
package myPack.pack.infrastructure.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.telephony.TelephonyManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class CallReceiver @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * IDLE means no call broadcast has arrived yet, which is distinct from ENDED.
     */
    val stateFlow = MutableStateFlow(CallState.IDLE)

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action

            // Only RINGING and IDLE are mapped. OFFHOOK changes nothing, so an outgoing call never
            // sets STARTED.
            when (action) {
                TelephonyManager.ACTION_PHONE_STATE_CHANGED -> {
                    if (intent.getStringExtra(TelephonyManager.EXTRA_STATE) == TelephonyManager.EXTRA_STATE_RINGING) {
                        stateFlow.value = CallState.STARTED
                    } else if (intent.getStringExtra(TelephonyManager.EXTRA_STATE) == TelephonyManager.EXTRA_STATE_IDLE) {
                        stateFlow.value = CallState.ENDED
                    }
                }
            }
        }
    }

    init {
        context.registerReceiver(
            receiver,
            IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
        )
    }

    fun unregisterReceiver() {
        context.unregisterReceiver(receiver)
    }
}
