/*
 * Wraps one accessibility announcement as a Runnable so it can run later. The message and
 * AccessibilityManager are captured at construction, and the type code picks which
 * AccessibilityUtils method run calls: 0 for sendAnnouncement, 1 for sendInterruptingAnnouncement,
 * anything else for sendQueuedAnnouncement.
 */
package com.lansano.otpublishers.headless.accessibility;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityActionTask implements Runnable {
    public final AccessibilityManager manager;
    public final String message;
    public final int type;

    public AccessibilityActionTask(final String message, final AccessibilityManager manager, final int type) {
        this.type = type;
        this.message = message;
        this.manager = manager;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                AccessibilityUtils.sendAnnouncement(this.message, this.manager);
                return;
            }
            case 1: {
                AccessibilityUtils.sendInterruptingAnnouncement(this.message, this.manager);
                return;
            }
            // Unlisted codes, including negative ones, are announced as queued rather than
            // dropped.
            default: {
                AccessibilityUtils.sendQueuedAnnouncement(this.message, this.manager);
                return;
            }
        }
    }
}
