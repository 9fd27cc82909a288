package myPack.pack.utils

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Process
import androidx.core.content.ContextCompat
import androidx.navigation.NavHostController
import com.iabtcf.utils.IntIterable
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.util.UUID
import myPack.pack.R
import myPack.pack.data.wrappers.PlayerMediaItemModel

fun Context.onShareButton(playerMediaItemModel: PlayerMediaItemModel) {
    with(playerMediaItemModel) {
        // When shareUrl is null, the shared text links to the player site.
        var shareBody =
            "Słucham teraz w Example FM: ${shareUrl ?: Consts.PLAYER_URL}" + " \uD83C\uDFA7\n" + "Pobierz aplikację: ${Consts.RADIO_ZET_APP_LINK}"
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
        val shareIntent = Intent.createChooser(sharingIntent, "ShareWith")
        // NEW_TASK is needed because this Context may not be an Activity.
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(shareIntent)
    }
}

fun Context.onShareButton(articleUrl: String) {
    val shareBody = "Czytam teraz w Example FM: $articleUrl \nPobierz aplikację: ${Consts.RADIO_ZET_APP_LINK}"
    val sharingIntent = Intent(Intent.ACTION_SEND)
    sharingIntent.type = "text/plain"
    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
    val shareIntent = Intent.createChooser(sharingIntent, "ShareWith")
    shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(shareIntent)

}

/**
 * Both strings must be in Timestamp format "yyyy-mm-dd hh:mm:ss[.f...]", otherwise valueOf throws
 * IllegalArgumentException. If either is null or empty, the result is true.
 */
fun String.checkIfDateIsAfter(date: String?): Boolean {
    if (date.isNullOrEmpty() || isNullOrEmpty()) return true

    val newTimestamp = Timestamp.valueOf(date)
    val oldTimestamp = Timestamp.valueOf(this)

    return newTimestamp > oldTimestamp
}

@SuppressLint("DefaultLocale")
fun formatSeconds(seconds: Int?): String {
    return seconds?.let {
        "%d:%02d".format(it / 60, it % 60)
    } ?: ""
}

/**
 * Generates a random UUID, hashes it using SHA-1, stores the result in SharedPreferences
 * and returns the first 24 characters of the SHA-1 hash as a String.
 *
 * How it works:
 * 1. Checks if the value already exists in SharedPreferences.
 * 2. If it exists, returns the stored value.
 * 3. If it doesn't exist, generates a new random UUID.
 * 4. Hashes the lowercase UUID using SHA-1.
 * 5. Stores the result in SharedPreferences for persistence.
 * 6. Returns the first 24 characters of the hex-encoded SHA-1 hash.
 */
@Throws(NoSuchAlgorithmException::class)
fun getOrCreateEncryptedUuid(context: Context, key: String = "ppid", prefsName: String = "app_prefs"): String {

    val sharedPrefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)

    // Check if the value already exists
    val existingUuid = sharedPrefs.getString(key, null)
    // The first stored value is returned forever after, so key and prefsName fix the identity.
    if (existingUuid != null) {
        return existingUuid
    }

    // If no existing value, generate a new UUID
    val newUuid = UUID.randomUUID().toString()

    // Hash the UUID using SHA-1
    val normalizedUuid = newUuid.lowercase()
    // 24 of the 40 hex characters are kept.
    val encryptedUuid = MessageDigest.getInstance("SHA-1")
        .digest(normalizedUuid.toByteArray())
        .joinToString(separator = "") { "%02x".format(it) } // Convert bytes to hex string
        .take(24) // Limit to 24 characters

    // Save the value in SharedPreferences
    sharedPrefs.edit().putString(key, encryptedUuid).apply()

    return encryptedUuid
}

fun Intent.getPendingIntent(context: Context): PendingIntent =
    PendingIntent.getService(
        context,
        0,
        this,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // On S and above, a PendingIntent must declare its mutability.
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
    )

fun String.getTtsTimeString(): String {
    val seconds = this.toDoubleOrNull() ?: 0.0
    // The value is truncated to whole seconds, then rounded to minutes: 90.7 becomes 90, then 1.5,
    // then 2.
    val minutes = Math.round(seconds.toInt() / 60.0).toInt()

    val minuteWord = when {
        // Polish plural forms: 1, 21 → "minuta"; 2–4, 22–24 → "minuty"; 11–14 and the rest →
        // "minut".
        minutes % 10 == 1 && minutes % 100 != 11 -> "minuta"
        minutes % 10 in 2..4 && (minutes % 100 !in 12..14) -> "minuty"
        else -> "minut"
    }

    return "$minutes $minuteWord"
}

fun Context.isAppInForeground(): Boolean {
    val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // A null process list counts as not being in the foreground.
    val appProcesses = activityManager.runningAppProcesses ?: return false

    return appProcesses.firstOrNull { it.pid == Process.myPid() }
        ?.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
}

/**
 * Opens the intent; a failure (e.g. no app handles it) is only printed.
 */
fun openUrl(intent: Intent, context: Context) {
    try {
        ContextCompat.startActivity(context, intent, null)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Extension function to handle navigation from app bar
 * @param destination The destination to navigate to
 */
fun NavHostController.openDestination(
    destination: String
) {

    navigate(destination) {
        // Pops back to the start destination and saves its state, so top-level destinations do not
        // pile up on the back stack.
        this@openDestination.graph.startDestinationRoute?.let { route ->
            popUpTo(route) {
                saveState = true
            }
        }
    }
}

fun IntIterable.toCsv(): String = this.toList().joinToString(",")

@SuppressLint("SimpleDateFormat")
fun Int.toDateString(): String {
    val sdf = SimpleDateFormat("dd.MM.yyyy")
    // The Int is taken as epoch seconds and turned into milliseconds; the device time zone
    // applies.
    val netDate = this.toLong() * 1000
    return sdf.format(netDate)
}

@SuppressLint("DefaultLocale")
fun Int.toMinutesString(): String {
    // Only the minutes inside the current hour count: 3720 s gives 2, because whole hours are
    // dropped.
    val minutes = (this % 3600) / 60
    val listenedMinutes = when {
        // Unlike getTtsTimeString, 21 or 31 get "minut" here.
        minutes == 1 -> "minuta s\u0142uchania"
        minutes % 10 in 2..4 && (minutes % 100 !in 12..14) -> "minuty s\u0142uchania"
        else -> "minut s\u0142uchania"
    }
    return "$minutes $listenedMinutes"
}

fun Long.toTimeAfterTimestamp(): String {
    // A timestamp in the future gives a negative difference, which shows as "minutę temu".
    val diff = System.currentTimeMillis() - this
    val minute = 60_000L
    val hour = 60 * minute
    val day = 24 * hour

    return when {
        diff < minute -> "minut\u0119 temu"

        diff < hour -> {
            val minutes = diff / minute
            when {
                minutes == 1L -> "minut\u0119 temu"
                // Only 2–4 take "minuty"; 22–24 fall through to "minut".
                minutes in 2L..4L -> "$minutes minuty temu"
                else -> "$minutes minut temu"
            }
        }

        diff < day -> {
            val hours = diff / hour
            when {
                hours == 1L -> "godzin\u0119 temu"
                hours in 2L..4L -> "$hours godziny temu"
                else -> "$hours godzin temu"
            }
        }

        // Anything from 24 h up to 48 h reads as one day ago, so the else branch always sees at
        // least 2 days.
        diff < 2 * day -> "dzie\u0144 temu"

        else -> {
            val days = diff / day
            if (days == 1L) "dzie\u0144 temu" else "$days dni temu"
        }
    }
}
