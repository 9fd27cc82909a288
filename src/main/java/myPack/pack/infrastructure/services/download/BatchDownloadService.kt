/*
 * Merges every task's download flow into one aggregate status stream. Each task's flow is tagged
 * with its task and starts at 0% progress. The merged flow folds into a per-task map of progress
 * and file path, which is then turned into one overall InProgress, Success or Failure status. Any
 * exception thrown along the way, including a reported failure or a missing file, ends the stream
 * with a single Failure.
 */
package myPack.pack.infrastructure.services.download

import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.scan
import myPack.pack.infrastructure.download.DownloadStatus
import myPack.pack.infrastructure.download.DownloadTask
import myPack.pack.infrastructure.download.FileDownloader
import myPack.pack.infrastructure.download.TaskState
import kotlin.math.roundToInt

class BatchDownloadService @Inject constructor(
    private val fileDownloader: FileDownloader
) {
    fun downloadAll(tasks: List<DownloadTask>): Flow<DownloadStatus> {
        // scan passes this same map through every step and changes it in place. It also emits the
        // map first, so with no tasks the first result is Success with no paths.
        val taskStates = tasks.associateWith { TaskState() }.toMutableMap()

        val individualFlows = tasks.map { task ->
            fileDownloader.download(task)
                .map { status -> task to status }
                .onStart { emit(task to DownloadStatus.InProgress(0)) }
        }

        return individualFlows.merge().scan(taskStates) { states, (task, status) ->
            when (status) {
                is DownloadStatus.InProgress -> {
                    // A 100 report is ignored here, so a task reaches 100 only through Success.
                    if (status.progressPercent < 100) {
                        states[task] = TaskState(status.progressPercent, states[task]?.filePath)
                    }
                    states
                }

                is DownloadStatus.Success -> {
                    // Only the first path is kept; an empty list makes first() throw, which ends
                    // as Failure.
                    val filePath = status.filePaths.first()
                    if (!File(filePath).exists()) {
                        throw IOException("File not found: $filePath")
                    }
                    states[task] = TaskState(progress = 100, filePath = filePath)
                    states
                }

                is DownloadStatus.Failure -> throw status.throwable
            }
        }.map { states ->
            val allComplete = states.values.all { it.progress == 100 }
            val allHavePaths = states.values.all { it.filePath != null }

            when {
                // With two tasks at 50 and 100, the mean is 150 / 2 = 75.
                !allComplete -> DownloadStatus.InProgress(progressPercent = (states.values.sumOf { it.progress } / tasks.size.toFloat()).roundToInt()
                    .coerceAtMost(100))

                allHavePaths -> DownloadStatus.Success(states.values.mapNotNull { it.filePath })
                else -> DownloadStatus.Failure(IllegalStateException("Some downloads failed").apply {
                    states.filterValues { it.filePath == null }.keys
                        .map { task -> addSuppressed(Exception("Failed task: ${task.fileName}")) }
                })
            }
        }.catch { emit(DownloadStatus.Failure(it)) }
    }
}
