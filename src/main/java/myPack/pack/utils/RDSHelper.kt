/*
 * Decodes the RDS now-and-next JSON from a raw response body using one shared Moshi adapter.
 */
package myPack.pack.utils

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import myPack.pack.data.api.ApiResult
import myPack.pack.data.model.rds.RdsData
import okhttp3.ResponseBody

object RDSHelper {
    /**
     * Built once; lenient() also accepts JSON outside the strict grammar.
     */
    private val adapter = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()
        .adapter(RdsData::class.java)
        .lenient()

    /**
     * The RDS JSON ({"now": {...}, "next1": {...}, "next2": {...}}) of a successful response;
     * null for a failed request or a body that does not parse.
     */
    fun parseRdsData(result: ApiResult<ResponseBody>): RdsData? {
        if (result !is ApiResult.Success) return null
        return try {
            // use closes the body even when parsing throws; a body holding JSON null also gives
            // null.
            result.value.use { adapter.fromJson(it.string()) }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
