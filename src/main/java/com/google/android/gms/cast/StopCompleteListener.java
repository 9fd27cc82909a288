/*
 * OnCompleteListener that logs through CastRemoteDisplayLocalService.e whether the stop task
 * succeeded. On failure it also sends status 2202 to the callbacks held in the reference that p
 * returns, skipping this when the reference holds null.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class StopCompleteListener implements OnCompleteListener {
    private final CastRemoteDisplayLocalService service;

    public StopCompleteListener(CastRemoteDisplayLocalService castRemoteDisplayLocalService) {
        this.service = castRemoteDisplayLocalService;
    }

    @Override
    public final void onComplete(Task task) {
        if (!task.isSuccessful()) {
            CastRemoteDisplayLocalService.e(this.service, "Unable to stop the remote display, result unsuccessful");
            if (CastRemoteDisplayLocalService.p(this.service).get() != null) {
                ((CastRemoteDisplayLocalService.Callbacks) CastRemoteDisplayLocalService.p(this.service).get()).onRemoteDisplaySessionError(new Status(2202));
            }
        } else {
            CastRemoteDisplayLocalService.e(this.service, "remote display stopped");
        }
        // k runs after both outcomes, so this step happens whether or not the stop succeeded.
        CastRemoteDisplayLocalService.k(this.service);
    }
}
