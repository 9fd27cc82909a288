/*
 * Generic contract for enqueuing a WorkManager request as named unique work, with constraints that
 * implementers supply.
 */
package myPack.pack.infrastructure.work

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkRequest

interface WorkerInitializer<T : WorkRequest> {

    val constraints: Constraints
    fun enqueueUniqueFirstRun(
        context: Context,
        workName: String,
        existingWorkPolicy: ExistingWorkPolicy = ExistingWorkPolicy.KEEP,
        workRequest: T,
    )
}
