/*
 * Specializes the worker initializer for one-time requests and supplies a default enqueue that
 * registers the given request with WorkManager as unique work under a name.
 */
package myPack.pack.infrastructure.work

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

interface OneTimeWorkerInitializer : WorkerInitializer<OneTimeWorkRequest> {

    val oneTimeWorkRequestBuilder: OneTimeWorkRequest.Builder

    override fun enqueueUniqueFirstRun(
        context: Context,
        workName: String,
        existingWorkPolicy: ExistingWorkPolicy,
        workRequest: OneTimeWorkRequest
    ) {
        // If work with this name already exists, the policy decides; under the inherited KEEP
        // default, the existing work stays and this request is dropped.
        WorkManager.getInstance(context).enqueueUniqueWork(
            workName,
            existingWorkPolicy,
            workRequest
        )
    }
}
