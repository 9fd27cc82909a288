/*
 * Runnable that, when run, passes the captured service and NotificationSettings to
 * CastRemoteDisplayLocalService.d. This lets that call be deferred to whatever thread or handler
 * executes the Runnable.
 */
package com.google.android.gms.cast;

public final class NotificationSettingsTask implements Runnable {
    private final CastRemoteDisplayLocalService.NotificationSettings notificationSettings;
    private final CastRemoteDisplayLocalService service;

    public NotificationSettingsTask(CastRemoteDisplayLocalService castRemoteDisplayLocalService, CastRemoteDisplayLocalService.NotificationSettings notificationSettings) {
        this.service = castRemoteDisplayLocalService;
        this.notificationSettings = notificationSettings;
    }

    @Override
    public final void run() {
        CastRemoteDisplayLocalService.d(this.service, this.notificationSettings);
    }
}
