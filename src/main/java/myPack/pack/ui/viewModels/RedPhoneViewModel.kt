/*
 * Backs the red phone screen: each user action either places a phone call, opens a web form or
 * opens a chat in an external app, and is then reported as an analytics action. Voting for a song
 * reports the vote, saves the song name to preferences, sends the vote in a background coroutine
 * and queues a thank-you snackbar. The voted song is read back from that same preference as a
 * StateFlow, which starts as null.
 */
package myPack.pack.ui.viewModels

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gemius.sdk.audience.BaseEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import myPack.pack.R
import myPack.pack.infrastructure.AppPreferences
import myPack.pack.infrastructure.analytics.AnalyticsKey
import myPack.pack.infrastructure.analytics.GemiusEventAudienceManager
import myPack.pack.infrastructure.repositories.RedPhoneRepository
import myPack.pack.infrastructure.snackbar.SnackbarManager
import myPack.pack.infrastructure.snackbar.SnackbarMessage
import myPack.pack.ui.composables.views.redPhone.RedPhoneAction
import myPack.pack.utils.openUrl

@HiltViewModel
class RedPhoneViewModel @Inject constructor(
    private val gemiusEventManager: GemiusEventAudienceManager,
    private val redPhoneRepository: RedPhoneRepository,
    private val appPreferences: AppPreferences,
    private val snackbarManager: SnackbarManager
) : ViewModel() {

    /**
     * Keeps the preference collection alive for 5000 ms after the last subscriber leaves, so short
     * gaps such as a configuration change do not restart it; the value stays null until the first
     * stored value arrives.
     */
    val votedRedPhoneSong: StateFlow<String?> = appPreferences.votedRedPhoneSongFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * Function that checks if the app has permission to call phone
     * and if not it requests permission from the user.
     * */
    private fun makeCall(context: Context) {
        val permission = Manifest.permission.CALL_PHONE
        // With CALL_PHONE granted, the call is placed directly with ACTION_CALL; otherwise only a
        // permission request is made under requestCode, and nothing here retries the call after
        // the user answers.
        if (ContextCompat.checkSelfPermission(context, permission) ==
            PackageManager.PERMISSION_GRANTED
        ) context.apply {
            startActivity(Intent().apply {
                action = Intent.ACTION_CALL
                data = Uri.parse("tel:555010100")
            })
        } else ActivityCompat.requestPermissions(context as Activity, arrayOf(permission), requestCode)
    }

    /**
     * Function that opens the chat in the given app if it is installed on device,
     * otherwise opens the app's store page
     * */
    private fun openChat(context: Context, appPackage: String, uri: Uri) {
        // Limiting the intent to appPackage makes resolveActivity return null when that app is not
        // installed, and that case sends the user to the app's store page instead.
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            setPackage(appPackage)
        }
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=${appPackage}")
                )
            )
        }
    }

    /**
     * Display snack with message for red phone voters
     * */
    private fun showRedPhoneSnack() = snackbarManager.addMessage(
        SnackbarMessage.RedPhoneSnack(
            R.string.ty_for_red_phone,
            R.string.red_phone_song_chance,
            R.drawable.red_phone_full_button
        )
    )


    /**
     * Function to open [RedPhoneAction]
     *
     * Reports gemius event
     * */
    fun redPhoneAction(context: Context, it: RedPhoneAction) {
        when (it) {
            RedPhoneAction.CALL -> makeCall(context)
            RedPhoneAction.FORM -> openUrl(
                Intent(
                    Intent.ACTION_VIEW,
                    "https://wiadomosci.radio.example/czerwony-telefon#red__phone".toUri()
                ),
                context
            )

            RedPhoneAction.MESSENGER -> openChat(
                context,
                "com.facebook.orca",
                "https://m.me/exampleradio".toUri()
            )

            RedPhoneAction.WHATSAPP -> openChat(
                context,
                "com.whatsapp",
                "https://wa.me/48000000000".toUri()
            )
        }
        // Runs after every branch, so each action is reported under its enum name, even when a
        // call only ended in a permission request.
        gemiusEventManager.onNewAudienceEvent(
            key = AnalyticsKey.ACTION_RED_PHONE,
            value = it.name,
            eventType = BaseEvent.EventType.ACTION
        )
    }


    fun voteRedPhone(songName: String, songId: String) {
        gemiusEventManager.onNewAudienceEvent(
            key = AnalyticsKey.VOTE_RED_PHONE,
            value = "songId/$songId",
            eventType = BaseEvent.EventType.ACTION
        )
        // The preference is written before the vote request. The snackbar below is queued at once
        // and does not wait for either step to finish.
        viewModelScope.launch {
            appPreferences.setVotedRedPhoneSong(songName)
            redPhoneRepository.vote(songId)
        }
        showRedPhoneSnack()
    }

    companion object {
        const val requestCode: Int = 412421
    }
}
