/*
 * Extension helpers used across the app. They convert server timestamps of the form yyyy-MM-dd
 * HH:mm:ss, read as Warsaw time, into the device's zone. They unwrap contexts, launch intents and
 * navigate between screens. They also parse wrapped JSON response bodies into History lists and
 * RdsData. Each parser reads the body once through string(), and turns any failure into an empty
 * list or null instead of throwing.
 */
package zalvenia.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.navigation.NavHostController
import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import myPack.pack.R
import okhttp3.ResponseBody
import org.json.JSONObject
import zalvenia.data.model.history.History
import zalvenia.data.model.rds.NextSong
import zalvenia.data.model.rds.Now
import zalvenia.data.model.rds.RdsData

/**
 * Returns true when either string is null or empty; otherwise it is true only if the argument is
 * strictly later than the receiver, and both strings must match the Timestamp.valueOf format or it
 * throws IllegalArgumentException.
 */
infix fun String.checkIfDateIsAfter(date: String?): Boolean {
    if(date == null || date.isEmpty() || isEmpty()) return true
    return Timestamp.valueOf(date) > Timestamp.valueOf(this)
}

/**
 * Follows baseContext down the ContextWrapper chain until it reaches an Activity, and returns null
 * when the chain ends in a context that is neither.
 */
fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

/**
 * Reads the string as Warsaw local time and returns the hour on the device clock, so with the
 * device on UTC and Warsaw on summer time, 14:30 gives 12; malformed input throws
 * DateTimeParseException.
 */
fun String.getHour(): Int = LocalDateTime.parse(this, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")).atZone(
    ZoneId.of("Europe/Warsaw")).withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime().hour

/**
 * With request code 0, intents that match by filterEquals share one PendingIntent, and
 * FLAG_UPDATE_CURRENT swaps in this intent's extras; from Android 12 a mutability flag is
 * required, so FLAG_MUTABLE is added there.
 */
fun Intent.getPendingIntent(context: Context): PendingIntent = PendingIntent.getService(context, 0, this,
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        else PendingIntent.FLAG_UPDATE_CURRENT)

/**
 * Uses the same zone conversion as getHour and pads both parts to two digits, so hour 9 and minute
 * 5 give 09:05.
 */
fun String.getTime(): String = LocalDateTime.parse(this, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")).atZone(
    ZoneId.of("Europe/Warsaw")).withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime().run {
    (if(hour < 10) "0$hour" else hour.toString()) + ":" + if(minute < 10) "0$minute" else minute.toString()
}

/**
 * Opens a chooser for a plain-text share whose subject is the app name and whose text is the store
 * listing address.
 */
fun Context.onShareButton() = ContextCompat.startActivity(this, Intent.createChooser(Intent(Intent.ACTION_SEND).apply {
    type = "text/plain"
    putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
    putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=myPack.pack")
}, "ShareWith"), null)

/**
 * Pops back to the graph's start destination and saves the state of the popped screens, so
 * switching destinations does not pile up the back stack; if the start route is null it navigates
 * without popping.
 */
fun NavHostController.openDestination(destination: String) {
    navigate(destination) {
        graph.startDestinationRoute?.let { route ->
            popUpTo(route) {
                saveState = true
            }
        }
    }
}

/**
 * Any failure to start, such as no app that can handle the intent, is printed and swallowed.
 */
fun Intent.openUrl(context: Context) {
    try {
        ContextCompat.startActivity(context, this, null)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Treats the receiver as Unix seconds; widening to Long before multiplying avoids Int overflow,
 * since current epoch seconds times 1000 exceed Int.MAX_VALUE, and the result is formatted in the
 * device's default zone.
 */
@SuppressLint("SimpleDateFormat")
fun Int.toDateString(): String = SimpleDateFormat("dd.MM.yyyy").format(this.toLong() * 1000)

fun ResponseBody.toHistoryData(): List<History> = try {
    // Keeps the text after jsonData( and drops the wrapper's last character before parsing.
    val json = string().substringAfter("jsonData(").dropLast(1)


    val items = mutableListOf<History>()
    // The history rows sit in the first element of messages, which is itself an array.
    val historyArray = JSONObject(json).getJSONArray("messages").getJSONArray(0)
    for (i in 0 until historyArray.length()) {
        val item = historyArray.getJSONObject(i)

        items.add(
            History(
                item.getString("img"),
                item.getString("rds_artist"),
                item.getString("rds_duration"),
                item.getString("rds_end"),
                item.getString("rds_song_id"),
                item.getString("rds_start"),
                item.getString("rds_title"),
            )
        )
    }

    items
} catch (e: Exception) {
    e.printStackTrace()
    listOf()
}

/**
 * Hours are dropped: 3725 seconds gives 3725 % 3600 / 60 = 2 minutes and 3725 % 60 = 5 seconds, so
 * 02:05.
 */
fun Int.toMinutesString(): String {
    val minutes = this % 3600 / 60
    val seconds = this % 60

    return String.format("%02d:%02d", minutes, seconds)
}

fun ResponseBody.toNowRdsData(channelName: String?): RdsData? = try {
    // Strips an 8-character prefix and the final character of the wrapper before parsing.
    val json = string().drop(8).dropLast(1)

    // An empty payload gives a placeholder with blank fields, named by channelName or else by a
    // fixed default station name.
    if(json.isEmpty()) RdsData(
        Now("", "","","","", channelName ?: "Radio ZET"),
        NextSong("","","", "","", ""),
        NextSong("","","", "","", "")
    )
    else {
        val jsonObj = JSONObject(json)

        val nowObj = jsonObj.getJSONObject("now")
        val now = Now(
            nowObj.getString("artist"),
            nowObj.getString("duration"),
            nowObj.getString("id"),
            nowObj.getString("img"),
            nowObj.getString("startDate"),
            nowObj.getString("title")
        )
        // next1 and next2 are optional and become null when absent, while a missing now object or
        // any missing field throws and makes the whole result null.
        val next1Obj = jsonObj.optJSONObject("next1")
        val next1 = next1Obj?.let {
            NextSong(
                next1Obj.getString("artist"),
                next1Obj.getString("duration"),
                next1Obj.getString("endDate"),
                next1Obj.getString("id"),
                next1Obj.getString("startDate"),
                next1Obj.getString("title")
            )
        }
        val next2Obj = jsonObj.optJSONObject("next2")
        val next2 = next2Obj?.let {
            NextSong(
                next2Obj.getString("artist"),
                next2Obj.getString("duration"),
                next2Obj.getString("endDate"),
                next2Obj.getString("id"),
                next2Obj.getString("startDate"),
                next2Obj.getString("title")
            )
        }

        RdsData(now, next1, next2)
    }
} catch (e: Exception) {
    Log.d("error", e.toString())
    null
}
