/*
 * Builds a vertically scrollable contact screen that stacks, in order, a notification-permission
 * button (Android 13 and later only), a row given the showConsent callback, a contact column, a
 * frequencies column and a social row, separated by light dividers. The permission button keeps
 * its own granted flag, which is set by a permission check on first composition and by each system
 * request result, and it hides itself once that flag is true.
 */
package zalvenia.ui.composables.views.contact

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import zalvenia.ui.theme.darkWhite

@Composable
fun ContactView(showConsent: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), and this guard
        // also satisfies the @RequiresApi on NotificationPermissionButton, so older devices show
        // no button.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            NotificationPermissionButton()
        }
        // showConsent is passed through unchanged; ContactView never invokes it itself.
        ButtonRODORow(showConsent)
        Divider(color = darkWhite)
        ContactColumn()
        Divider(modifier = Modifier.padding(top = 20.dp, bottom = 20.dp), color = darkWhite)
        FrequenciesColumn()
        Divider(modifier = Modifier.padding(top = 20.dp, bottom = 20.dp), color = darkWhite)
        SocialRow()
    }
}

@RequiresApi(Build.VERSION_CODES.TIRAMISU)
@Composable
fun NotificationPermissionButton() {
    val context = LocalContext.current
    // Starts false, so the button shows on the first frame until the LaunchedEffect check
    // finishes, even when permission is already granted.
    val isChecked = remember { mutableStateOf(false) }
    // Reads the current notification permission state once on first composition
    LaunchedEffect(key1 = Unit, block = {
        isChecked.value = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
    })
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = { isGranted ->
            isChecked.value = isGranted
        }
    )
    // If the user denies the request, isGranted is false and the button stays visible so they can
    // ask again.
    if (!isChecked.value) {
        Button(
            onClick = { launcher.launch(Manifest.permission.POST_NOTIFICATIONS) },
            modifier = Modifier
                .padding(6.dp)
                .fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color.White,
            ),
        ) { }
    }
}
