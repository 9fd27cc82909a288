/*
 * Formats a countdown to an end time given in epoch milliseconds.
 */
package myPack.pack.utils

import java.util.Locale

object TimeHelper {
    /**
     * The time left until endTime (epoch ms) as " - h:mm:ss", or " - m:ss" under an hour; a past
     * endTime gives " - 0:00".
     */
    fun formatRemainingTime(endTime: Long): String {
        // An endTime 3,725,000 ms ahead gives 3725 s, which is 1 hour, 2 minutes and 5 seconds,
        // shown as " - 1:02:05"; 90 s gives " - 1:30".
        val seconds = ((endTime - System.currentTimeMillis()) / 1000).coerceAtLeast(0)
        val hours = seconds / 3600
        val minutes = seconds % 3600 / 60
        return if (hours > 0) " - %d:%02d:%02d".format(Locale.ROOT, hours, minutes, seconds % 60)
        else " - %d:%02d".format(Locale.ROOT, minutes, seconds % 60)
    }
}
