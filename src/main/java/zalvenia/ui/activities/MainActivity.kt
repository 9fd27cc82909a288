/*
 * Hosts the app's Compose UI in one activity and runs startup work around it. onCreate asks once
 * for the notification permission and opens any "url" extra from the launching intent. It then
 * sets the Compose content, starts watching the view model's showVast flow and requests consent
 * information. AppUI creates one nav controller and one drawer state, and shares both between the
 * drawer's NavHostContent and the main AnimatedNavigation. The back key either closes the drawer
 * or opens an exit dialog, and VastActivity results and the exit path report back to
 * MainViewModel.
 */
package zalvenia.ui.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.AlertDialog
import androidx.compose.material.BottomDrawer
import androidx.compose.material.BottomDrawerValue
import androidx.compose.material.Snackbar
import androidx.compose.material.rememberBottomDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.accompanist.navigation.animation.rememberAnimatedNavController
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import zalvenia.infrastructure.services.MusicServiceState
import zalvenia.infrastructure.viewModels.MainViewModel
import zalvenia.ui.theme.ZalveNiaTheme
import zalvenia.ui.theme.mainRed
import zalvenia.ui.theme.white
import zalvenia.utils.openUrl

@AndroidEntryPoint
class MainActivity : ComponentActivity() {

    /**
     * Activity-scoped view model whose serviceState, showVast and service calls connect this
     * screen to playback.
     */
    val viewModel: MainViewModel by viewModels()
    /**
     * Registered as a property initializer, so it is in place before the activity starts, as the
     * result API requires; only a RESULT_OK return from VastActivity calls onVastEnded, so a
     * cancel leaves the view model untouched.
     */
    var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            viewModel.onVastEnded()
        }
    }

    @Composable
    fun AppUI() {
        // Scope bound to this composition, used to run drawer animations from plain callbacks.
        val scope = rememberCoroutineScope()
        val navController = rememberAnimatedNavController()
        val drawerState = rememberBottomDrawerState(BottomDrawerValue.Closed)
        var showAlertDialog by remember { mutableStateOf(false) }

        // Stays null until the first back stack entry is emitted, and the check below treats null
        // like the home route.
        val currentRoute by navController.currentBackStackEntryFlow.collectAsState(initial = null)
        // Only one BackHandler is composed at a time. With the drawer expanded, back closes it.
        // Otherwise back opens the exit dialog only on "homeView" or before any route, and on
        // other routes the key is left to other handlers.
        when (drawerState.currentValue) {
            BottomDrawerValue.Expanded -> {
                BackHandler {
                    scope.launch {
                        drawerState.close()
                    }
                }
            }
            else -> {
                if (currentRoute == null || currentRoute?.destination?.route == "homeView") {
                    BackHandler {
                        showAlertDialog = true
                    }
                }
            }
        }

        // remember keeps one lambda across recompositions; passing true resets stored consent
        // first, so an earlier decision does not stop the form from being requested again.
        val onConsentClick = remember { { initConsentInformation(true) } }

        // onExit stops the service before finishAndRemoveTask, which closes the activity and
        // removes its task from recents.
        if (showAlertDialog) {
            ExitDialog(
                onHide = { showAlertDialog = false },
                onExit = {
                    viewModel.onDestroyService()
                    finishAndRemoveTask()
                }
            )
        }

        // serviceState picks the layout: NOT_INIT fills the screen, and any other state gives the
        // content 90% of the height, e.g. 720dp of an 800dp screen.
        val serviceState by viewModel.serviceState.collectAsState()
        // Drawer gestures are disabled, so the drawer only moves through calls on drawerState made
        // by the composables it is passed to.
        BottomDrawer(drawerContent = {
            NavHostContent(
                navController = navController,
                drawerState = drawerState,
                context = this@MainActivity,
                scope = scope
            )
        },
            modifier = Modifier.fillMaxSize(),
            drawerState = drawerState,
            drawerGesturesEnabled = false,
            drawerBackgroundColor = mainRed,
            content = {
                Box(
                    modifier = when (serviceState) {
                        MusicServiceState.NOT_INIT -> Modifier.fillMaxSize()
                        else -> Modifier.fillMaxHeight(0.9f)
                    }
                ) {
                    AnimatedNavigation(
                        drawerState = drawerState,
                        navController = navController,
                        onConsentClick = onConsentClick,
                        scope = scope,
                        context = this@MainActivity
                    )
                }
            })

    }

    @Composable
    private fun ExitDialog(onHide: () -> Unit, onExit: () -> Unit) {
        // onDismissRequest is empty, so tapping outside does not close the dialog; it closes only
        // through the onHide or onExit callbacks handed to the button contents.
        AlertDialog(
            onDismissRequest = {},
            confirmButton = {
                ExitDialogContent(
                    onHide = onHide,
                    onExit = onExit
                )
            },
            dismissButton = { DialogContent { onHide() } },
            title = {},
            text = {}
        )
    }

    /**
     * Refreshes the consent status and, on success, lets the SDK show its form only when it
     * reports one is required. Errors from either step are only logged and do not block the app.
     */
    private fun initConsentInformation(isResetNeeded: Boolean) {
        val params =
            ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build()
        val consentInformation = UserMessagingPlatform.getConsentInformation(this)
        consentInformation.run {
            if (isResetNeeded)
                reset()

            requestConsentInfoUpdate(this@MainActivity,
                params,
                {
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(this@MainActivity) { e ->
                        e?.let {
                            // A form error is logged as a warning in "code: message" form.
                            val message = String.format("%s: %s", it.errorCode, it.message)
                            Log.w("MainActivity", message)
                        }
                    }
                },
                { requestConsentError ->
                    val message = String.format(
                        "%s: %s", requestConsentError.errorCode,
                        requestConsentError.message
                    )
                    // An update failure is logged at debug level, and no form is attempted.
                    Log.d("MainActivity", message)
                })
        }
    }


    /**
     *Vast on start app section
     */

    private fun observeForShowVast(): Job {
        // The coroutine belongs to lifecycleScope, so it is cancelled when the activity is
        // destroyed.
        return lifecycleScope.launch {
            // filter { it } ignores false values, and each true value that is collected launches
            // VastActivity again through the result launcher.
            viewModel.showVast.filter { it }.collect {
                resultLauncher.launch(Intent(this@MainActivity, VastActivity::class.java))
            }
        }
    }


    @Composable
    fun MainScreen() {
        ZalveNiaTheme {
            AppUI()
        }
    }

    @Composable
    fun RedPhoneSnackBar(modifier: Modifier) {
        Snackbar(
            modifier = modifier,
            backgroundColor = white,
            content = {},
        )
    }


    /**
     * Permission and intent-extra handling run before setContent. Observation of showVast starts
     * after the UI is set. The startup consent call does not reset, so an existing decision is
     * kept.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        askForNotificationPermission()
        checkForFcmMessage()
        setContent {
            MainScreen()
        }
        observeForShowVast()
        initConsentInformation(false)
    }

    private fun askForNotificationPermission() {
        // Below Android 13 POST_NOTIFICATIONS is not a runtime permission, so nothing is asked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val sharedPrefs = getSharedPreferences("AppPrefs", MODE_PRIVATE)

            // when the app is first launched, the shared preferences value is empty so the permission is requested;
            // the flag is then stored as false, so the permission is not requested again.
            val isFirstLaunch = sharedPrefs.getBoolean("isFirstLaunch", true)
            if (isFirstLaunch) {
                // The flag is cleared before the permission check, so a denied or dismissed
                // request is never repeated on later launches.
                sharedPrefs.edit().putBoolean("isFirstLaunch", false).apply()
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.POST_NOTIFICATIONS,
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                        12211221,
                    )
                }
            }
        }
    }


    private fun checkForFcmMessage() {
        // Reads the intent that started the activity; when the extras or the "url" key are
        // missing, nothing happens.
        val extras = intent.extras
        extras?.getString("url")?.let {
            // The string is parsed as a Uri and handed to openUrl wrapped in an ACTION_VIEW
            // intent.
            openUrl(Intent(Intent.ACTION_VIEW, Uri.parse(it)), this)
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Stops the service through the view model every time the activity is destroyed; the exit
        // dialog makes the same call before finishing.
        viewModel.onDestroyService()
    }

}
