/*
 * Defers one of several two-argument tasks to whoever invokes call(), such as an executor. The
 * integer kind picks the task, and the two stored objects are cast to its parameter types only
 * when it runs. Kinds 0 to 3 forward to static helpers, and every other kind resolves a worker
 * outcome against a WorkerWrapper.
 */
package network;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.media3.datasource.DataSourceBitmapLoader;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.WorkerWrapper$Resolution$Failed;
import androidx.work.impl.WorkerWrapper$Resolution$Finished;
import androidx.work.impl.WorkerWrapper$Resolution$ResetWorkerStatus;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Callables;
import com.google.firebase.messaging.FcmBroadcastProcessor;

import work.WorkResolution;

import java.util.concurrent.Callable;

import kotlin.NoWhenBranchMatchedException;

public final class TaskCallable implements Callable {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskCallable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object call() throws Exception {
        // The kind selects which deferred task runs with the two stored arguments.
        switch (this.kind) {
            case 0:
                // Casts happen here, so arguments of the wrong type surface as a
                // ClassCastException from call(), not at construction.
                return DataSourceBitmapLoader.a((DataSourceBitmapLoader) this.first, (byte[]) this.second);
            case 1:
                return DataSourceBitmapLoader.c((DataSourceBitmapLoader) this.first, (Uri) this.second);
            case 2:
                return Callables.c((Supplier) this.first, (Callable) this.second);
            case 3:
                return FcmBroadcastProcessor.b((Context) this.first, (Intent) this.second);
            default:
                WorkResolution workResolution = (WorkResolution) this.first;
                if (workResolution instanceof WorkerWrapper$Resolution$Finished) {
                    // Each resolution maps to one wrapper method, and the finished and reset cases
                    // return that method's boolean result boxed.
                    return Boolean.valueOf(((WorkerWrapper) this.second).onWorkFinished(((WorkerWrapper$Resolution$Finished) workResolution).getResult()));
                }
                if (workResolution instanceof WorkerWrapper$Resolution$Failed) {
                    ((WorkerWrapper) this.second).setFailed(((WorkerWrapper$Resolution$Failed) workResolution).getResult());
                    // A failure always reports false after marking the wrapper failed.
                    return Boolean.FALSE;
                }
                if (!(workResolution instanceof WorkerWrapper$Resolution$ResetWorkerStatus)) {
                    // Any other resolution type, including null, ends the task with this
                    // exception.
                    throw new NoWhenBranchMatchedException();
                }
                return Boolean.valueOf(((WorkerWrapper) this.second).resetWorkerStatus(((WorkerWrapper$Resolution$ResetWorkerStatus) workResolution).getReason()));
        }
    }
}
