/*
 * Submits a song rating as a multipart form POST to a rating endpoint. vote builds the form from
 * the song id, a local time string precise to the hour, a Unix timestamp in seconds and a token
 * derived from that same timestamp. It then runs the request synchronously on the injected
 * OkHttpClient inside safeApiCall. The private helpers exist only to fill these form fields.
 */
package myPack.pack.infrastructure.repositories

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import myPack.pack.R
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import java.math.BigInteger
import java.security.MessageDigest
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RedPhoneRepository @Inject constructor(private val okHttp: OkHttpClient, @ApplicationContext private val context: Context) : BaseRepository() {

    private fun encryptStringToMD5(input: String): String {
        val md5Instance = MessageDigest.getInstance("MD5")
        val digestBytes = md5Instance.digest(input.toByteArray())
        // %032x pads the unsigned 16-byte digest to 32 hex digits, so the trimmed result is always
        // 30 characters.
        val md5Hex = removeLastTwoCharacters("%032x".format(BigInteger(1, digestBytes)))
        return md5Hex
    }
    private fun getCurrentDateTime(): String {
        val currentDateTime = LocalDateTime.now()
        // The single H gives an unpadded hour, so hour 9 prints as 9, not 09.
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd H")
        return  currentDateTime.format(formatter)
    }
    private fun removeLastTwoCharacters(input: String): String {
        return if (input.length >= 2) {
            input.substring(0, input.length - 2)
        } else {
            input
        }
    }
    suspend fun vote(songId: String) = safeApiCall {
        val requestBodyEmptyFormData = MultipartBody.Builder()
            .setType(MultipartBody.FORM)


        // This is in seconds, not milliseconds. The same string goes into both the token and the
        // timestamp field, so both must come from this one value.
        val currentTimestamp = (System.currentTimeMillis() / 1000).toString()
        // token: MD5 of the timestamp placed between the two salt resources
        val rateToken = encryptStringToMD5(context.getString(R.string.sol1) + currentTimestamp + context.getString(R.string.sol2))

        val requestBodyFormData = requestBodyEmptyFormData
            .addFormDataPart("songId", songId)
            .addFormDataPart("rateTime", getCurrentDateTime())
            .addFormDataPart("timestamp", currentTimestamp)
            .addFormDataPart("token", rateToken)
            .build()

        val request = Request.Builder()
            .url("https://rating.radio.example/rds/rate")
            .post(requestBodyFormData)
            .build()

        okHttp.newCall(request).execute()
    }

}
