/*
 * Shows an error state as a top-aligned, horizontally centered column: an error icon, a fixed bold
 * title from string resources, and the caller's message centered below it. Only the description
 * changes between calls. The icon and title come from resources, so every error view shares them.
 */
package myPack.pack.ui.composables.customViews

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import myPack.pack.R

@Composable
fun ErrorView(text: String, modifier: Modifier = Modifier) {

    // The caller's modifier goes only on this outer Column, so any size or padding the screen sets
    // affects the whole block, while the icon keeps its fixed size.
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {

        //Error icon (64x64dp)
        Icon(painter = painterResource(R.drawable.ic_baseline_error),
            contentDescription = null,
            modifier = Modifier
                .size(64.dp),
            tint = MaterialTheme.colorScheme.primaryContainer)


        //Title
        Text(text = stringResource(id = R.string.error_view_title),
            color = MaterialTheme.colorScheme.onPrimary,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold)
        // Description
        Text(
            text = text,
            color = MaterialTheme.colorScheme.onPrimary,
            fontSize = 15.sp,
            fontWeight = FontWeight.Light,
            textAlign =  TextAlign.Center
        )
    }
}
