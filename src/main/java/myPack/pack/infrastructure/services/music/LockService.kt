/*
 * Wraps one partial wake lock; lockCPU and unlockCPU may be called any number of times in any
 * order.
 */
package myPack.pack.infrastructure.services.music

import android.os.PowerManager
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the CPU awake while a player exists, so a stream keeps playing with the screen off.
 */
@Singleton
class LockService @Inject constructor(
	powerManager: PowerManager
) {
	/**
	 * Not reference-counted, so one release undoes any number of acquires.
	 */
	private val wakeLock: PowerManager.WakeLock =
		powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "ZalveNia:MusicService")
			.apply { setReferenceCounted(false) }

	fun lockCPU() {
		if (!wakeLock.isHeld) wakeLock.acquire()
	}

	fun unlockCPU() {
		if (wakeLock.isHeld) wakeLock.release()
	}
}
