/*
 * Sends a consent event built from the given attributes with a fixed event code, running the call
 * on the IO dispatcher. Any exception is logged and swallowed, so callers get no failure signal.
 */
package myPack.pack.infrastructure.repositories

import android.util.Log
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import myPack.pack.data.api.DataCaptureService
import myPack.pack.data.model.datacapture.DataCaptureEvent

class DataCaptureRepository @Inject constructor(
    private val service: DataCaptureService
) {
    suspend fun sendConsentEvent(attributes: Map<String, String>) {
        try {
            withContext(Dispatchers.IO) {
                service.sendEvent(DataCaptureEvent(455, attributes))
            }
        } catch (e: Exception) {
            Log.e("DataCapture", "Send failed", e)
        }
    }
}
