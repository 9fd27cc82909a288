/*
 * Copies a task's URL into filesDir buffer by buffer. When the size is known it emits a percentage
 * after each buffer, and it ends with a one-path Success. Any exception, including an HTTP error
 * status, becomes a Failure emission, and the blocking work runs on the IO dispatcher.
 */
package myPack.pack.infrastructure.download

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Downloads with the app's OkHttpClient into the app's files directory under the task's file name.
 */
class OkHttpFileDownloader @Inject constructor(
    private val okHttpClient: OkHttpClient,
    @ApplicationContext private val context: Context
) : FileDownloader {

    /**
     * The flow is cold: nothing is fetched until it is collected, and each collection downloads
     * again.
     */
    override fun download(task: DownloadTask): Flow<DownloadStatus> = flow {
        // An existing file with this name is truncated and overwritten.
        val file = File(context.filesDir, task.fileName)
        okHttpClient.newCall(Request.Builder().url(task.link).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for ${task.link}")
            val body = response.body ?: throw IOException("Empty body for ${task.link}")
            // OkHttp reports -1 when the length is unknown.
            val total = body.contentLength()
            body.byteStream().use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                    var read = 0L
                    while (true) {
                        val count = input.read(buffer)
                        if (count < 0) break
                        output.write(buffer, 0, count)
                        // A Long total keeps read * 100 from overflowing; for example, 512000 of
                        // 2048000 bytes gives 25.
                        read += count
                        // Progress is known only when the server sends the length.
                        if (total > 0) emit(DownloadStatus.InProgress((read * 100 / total).toInt()))
                    }
                }
            }
        }
        emit(DownloadStatus.Success(listOf(file.path)))
    }.catch { emit(DownloadStatus.Failure(it)) }.flowOn(Dispatchers.IO)
}
