/*
 * Retrofit call that posts a DataCaptureEvent as the body to the relative path event;
 * Response<Unit> keeps only the status and headers.
 */
package myPack.pack.data.api

import myPack.pack.data.model.datacapture.DataCaptureEvent

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface DataCaptureService {

    @POST("event")
    suspend fun sendEvent(
        @Body event: DataCaptureEvent
    ): Response<Unit>
}
