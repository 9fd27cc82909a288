/*
 * Builds the settings screen in Compose: an Android 13+ notification-permission prompt, a
 * segmented theme picker and a version line. The theme comes from the view model's flow, which is
 * collected as lifecycle-aware state starting at AUTO. That state goes to the picker, and a picker
 * click sends the new theme back through setAppTheme. The picker's highlight therefore moves only
 * when the flow emits. The permission prompt checks its status once, then updates from the system
 * dialog's result.
 */
package myPack.pack.ui.composables.views.settings

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import myPack.pack.R
import myPack.pack.ui.composables.views.contact.ButtonRow
import myPack.pack.ui.theme.textSecondary
import myPack.pack.ui.uiData.AppTheme
import myPack.pack.ui.viewModels.SettingsViewModel

/**
 * Shows one segment per AppTheme entry, in declaration order.
 */
@Composable
fun AppThemeButton(appThemeState: State<AppTheme>, setAppTheme: (AppTheme) -> Unit, modifier: Modifier = Modifier) {
    val options = remember { AppTheme.entries }
    // derivedStateOf recomposes readers only when the index changes. A value missing from options
    // gives -1, so no segment is highlighted. For example, if the state holds the third entry, the
    // index is 2 and segment 2 is marked selected.
    val selectedIndex by remember { derivedStateOf { options.indexOf(appThemeState.value) } }
    SingleChoiceSegmentedButtonRow(modifier = modifier) {
        // itemShape rounds only the outer corners of the first and last segments. With three
        // themes, index 0 gets the start corners and index 2 the end corners.
        options.forEachIndexed { index, appTheme ->
            SegmentedButton(
                selected = index == selectedIndex,
                onClick = { setAppTheme(appTheme) },
                shape = SegmentedButtonDefaults.itemShape(index = index, count = options.size),
                colors = SegmentedButtonDefaults.colors(
                    inactiveContainerColor = MaterialTheme.colorScheme.primary,
                    inactiveContentColor = MaterialTheme.colorScheme.onPrimary,
                    activeContentColor = MaterialTheme.colorScheme.onPrimary,
                    activeContainerColor = MaterialTheme.colorScheme.surfaceContainer,
                ),
                icon = { Icon(painter = painterResource(appTheme.iconId), contentDescription = null) },
                label = { Text(appTheme.value) },
            )
        }
    }
}

/**
 * The POST_NOTIFICATIONS runtime permission exists only from API 33, so callers must guard with an
 * SDK_INT check, as SettingsScreen does.
 */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
@Composable
fun NotificationPermissionButton() {
    val context = LocalContext.current
    // Starts false, so the button can show for a frame before the check below finishes.
    val permissionState = remember { mutableStateOf(false) }
    // Runs once per entry into composition, so a change made in system settings while the screen
    // stays open is not picked up.
    LaunchedEffect(Unit) {
        permissionState.value = ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
    }
    // The dialog result overwrites the same state, so a denial keeps the button visible.
    val launcher = rememberLauncherForActivityResult(contract = ActivityResultContracts.RequestPermission(), onResult = { permissionState.value = it })
    // Rendered only while the permission is missing. It disappears once it is granted.
    if (!permissionState.value) ButtonRow(R.string.push_agree) { launcher.launch(Manifest.permission.POST_NOTIFICATIONS) }
}

@Composable
fun SettingsScreen(resetConsent: () -> Unit, model: SettingsViewModel = hiltViewModel()) {
    Column(
        modifier = Modifier.fillMaxSize().padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Stays AUTO until the flow first emits, and collection pauses while the lifecycle is
        // below STARTED.
        val newAppTheme = model.appThemeFlow.collectAsStateWithLifecycle(initialValue = AppTheme.AUTO)
        // The remembered lambda gives AppThemeButton a stable instance across recompositions. It
        // keeps the model seen at first composition.
        val setAppTheme = remember { { appTheme: AppTheme -> model.setAppTheme(appTheme) } }
        Spacer(Modifier.height(8.dp))
        // This runtime check satisfies NotificationPermissionButton's API requirement.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) NotificationPermissionButton()
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(
                stringResource(R.string.app_theme), Modifier.fillMaxWidth(), color = MaterialTheme.colorScheme.onPrimary,
                fontSize = 16.sp, fontWeight = FontWeight.Medium, textAlign = TextAlign.Start
            )
            AppThemeButton(newAppTheme, setAppTheme, modifier = Modifier.fillMaxWidth())
            HorizontalDivider(Modifier.padding(top = 20.dp, bottom = 20.dp), color = MaterialTheme.colorScheme.secondary)
            // Joins the localized label with a literal version string.
            Text(
                "${stringResource(R.string.app_version)} 15.2.6 (199)", Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center, fontSize = 12.sp, color = textSecondary
            )
        }
    }
}
