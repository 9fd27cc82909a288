/*
 * Shows an error block in a top-aligned, horizontally centred column. It stacks a 64dp red error
 * icon, a bold title taken from string resources, and the caller's message below in lighter text.
 */
package zalvenia.ui.composables.customViews

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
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

import zalvenia.ui.theme.black
import zalvenia.ui.theme.lightBlack
import zalvenia.ui.theme.mainRed

@Composable
fun ErrorView(
    text: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription leaves the icon out of accessibility services, since the title
        // already conveys the error.
        Icon(
            painter = painterResource(R.drawable.ic_baseline_error),
            contentDescription = null,
            modifier = Modifier.size(64.dp),
            tint = mainRed
        )
        Text(
            text = stringResource(R.string.error_view_title),
            color = black,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold
        )
        // TextAlign.Center centres each wrapped line of a long message. The column alignment only
        // centres the Text box as a whole.
        Text(
            text = text,
            color = lightBlack,
            fontSize = 15.sp,
            fontWeight = FontWeight.Light,
            textAlign = TextAlign.Center
        )
    }
}
