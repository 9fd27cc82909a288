/*
 * Sends a vote for a song as a GET request whose hash parameter is an MD5 hex digest of a string
 * resource joined with the local date and hour, cut to 30 characters. The blocking OkHttp call
 * runs inside safeApiCall, which turns its outcome into an ApiResult.
 */
package zalvenia.infrastructure.repositories

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import java.math.BigInteger
import java.security.MessageDigest
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.text.Charsets
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import zalvenia.R
import zalvenia.data.ApiResult

@Singleton
class RedPhoneRepository @Inject constructor(
    private val okHttp: OkHttpClient,
    @ApplicationContext private val context: Context
) : BaseRepository() {

    private fun encryptStringToMD5(input: String): String {
        val md = MessageDigest.getInstance("MD5")
        val bytes = md.digest(input.toByteArray(Charsets.UTF_8))
        // BigInteger(1, bytes) reads the digest as unsigned and %032x restores its leading zeros,
        // so 32 characters go in and 30 come out.
        return removeLastTwoCharacters(String.format("%032x", BigInteger(1, bytes)))
    }

    private fun getCurrentDateTime(): String {
        // Pattern H is not zero-padded, so the hour appears as 9 at 9 AM and 15 at 3 PM, taken in
        // the device's time zone.
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd H"))
    }

    private fun removeLastTwoCharacters(input: String): String {
        return if (input.length >= 2) input.substring(0, input.length - 2) else input
    }

    suspend fun vote(songId: String): ApiResult<Response> = safeApiCall {
        // The hash changes every hour: it covers the configured value plus the current date and hour.
        val hashSting = encryptStringToMD5(context.getString(R.string.vote_hash) + getCurrentDateTime())
        val request = Request.Builder()
            .url("https://vote.example/vote/?ID=$songId&hash=$hashSting")
            .get()
            .build()
        okHttp.newCall(request).execute()
    }
}
