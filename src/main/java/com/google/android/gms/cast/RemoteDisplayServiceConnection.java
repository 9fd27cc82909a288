/*
 * ServiceConnection that holds every argument CastRemoteDisplayLocalService.g needs until the
 * binder arrives. On connect it takes the service from the binder and passes it the app id,
 * device, options, notification settings, context, this connection and callbacks. It cleans up
 * when the service is null, when g returns false, and on every disconnect. Cleanup reports an
 * error Status to the callbacks, sets the flag returned by r() to false and unbinds this
 * connection. It logs rather than fails if the connection is already unbound.
 */
package com.google.android.gms.cast;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.common.api.Status;

public final class RemoteDisplayServiceConnection implements ServiceConnection {
    private final String applicationId;
    private final CastRemoteDisplayLocalService.Callbacks callbacks;
    private final Context context;
    private final CastDevice device;
    private final CastRemoteDisplayLocalService.Options options;
    private final CastRemoteDisplayLocalService.NotificationSettings notificationSettings;

    public RemoteDisplayServiceConnection(String applicationId, CastDevice castDevice, CastRemoteDisplayLocalService.Options options, CastRemoteDisplayLocalService.NotificationSettings notificationSettings, Context context, CastRemoteDisplayLocalService.Callbacks callbacks) {
        this.applicationId = applicationId;
        this.device = castDevice;
        this.options = options;
        this.notificationSettings = notificationSettings;
        this.context = context;
        this.callbacks = callbacks;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // The binder must be a CastRemoteDisplayLocalService.a_2, or this cast throws
        // ClassCastException.
        CastRemoteDisplayLocalService service = ((CastRemoteDisplayLocalService.a_2) iBinder).zza();
        // Short-circuit evaluation means g runs only when service is non-null. Either a null
        // service or a false result from g leads to the cleanup below.
        if (service == null || !CastRemoteDisplayLocalService.g(service, this.applicationId, this.device, this.options, this.notificationSettings, this.context, this, this.callbacks)) {
            CastRemoteDisplayLocalService.q().e("Connected but unable to get the service instance");
            // Setup failure is reported with code 2200, while a disconnect below uses 2201 with a
            // message, so callbacks can tell the two paths apart.
            this.callbacks.onRemoteDisplaySessionError(new Status(2200));
            CastRemoteDisplayLocalService.r().set(false);
            // Android's unbindService throws IllegalArgumentException when this connection is not
            // registered. Catching it lets cleanup finish after an earlier unbind.
            try {
                this.context.unbindService(this);
            } catch (IllegalArgumentException e) {
                CastRemoteDisplayLocalService.q().d("No need to unbind service, already unbound");
            }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        CastRemoteDisplayLocalService.q().d("onServiceDisconnected");
        this.callbacks.onRemoteDisplaySessionError(new Status(2201, "Service Disconnected"));
        // The flag is cleared before unbinding, so it is reset even when the unbind attempt fails.
        CastRemoteDisplayLocalService.r().set(false);
        try {
            this.context.unbindService(this);
        } catch (IllegalArgumentException e) {
            CastRemoteDisplayLocalService.q().d("No need to unbind service, already unbound");
        }
    }
}
