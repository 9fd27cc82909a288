/*
 * Holds a download's progress value and resulting file path, both defaulted.
 */
package myPack.pack.infrastructure.download

data class TaskState(
    val progress: Int = 0,
    val filePath: String? = null,
)
