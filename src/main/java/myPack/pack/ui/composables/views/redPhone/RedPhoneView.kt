/*
 * Builds a scrolling screen with three texts, a short accent bar, and one tappable card for each
 * RedPhoneAction entry. Every tap goes through one remembered lambda to the Hilt-provided
 * RedPhoneViewModel, which receives the local Context and the tapped action. Each card shows the
 * action's icon in its own colours, followed by text that joins the info label to a bold
 * infoValue.
 */
package myPack.pack.ui.composables.views.redPhone

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.ui.text.withStyle
import myPack.pack.R
import myPack.pack.ui.viewModels.RedPhoneViewModel

@Composable
fun RedPhoneView() {
    val redPhoneViewModel = hiltViewModel<RedPhoneViewModel>()
    // remember has no keys, so one lambda instance, holding the view model from the first
    // composition, is reused across recompositions and passed to every card's click handler.
    val onRedPhoneAction: (Context, RedPhoneAction) -> Unit = remember {
        { context, action -> redPhoneViewModel.redPhoneAction(context, action) }
    }
    // verticalScroll lets the column grow taller than the screen. The trailing 64.dp spacer keeps
    // the last card clear of the bottom edge when fully scrolled.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 16.dp, end = 16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = stringResource(id = R.string.red_phone_view_top_info),
            modifier = Modifier
                .padding(top = 16.dp),
            color = MaterialTheme.colorScheme.onPrimary,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Justify
        )

        Spacer(modifier = Modifier.height(20.dp))

        Text(
            text = stringResource(id = R.string.red_phone_view_bottom_info),
            color = MaterialTheme.colorScheme.onPrimary,
            fontSize = 17.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Justify
        )

        Spacer(modifier = Modifier.height(32.dp))

        Text(
            text = stringResource(id = R.string.red_phone_view_info),
            color = MaterialTheme.colorScheme.onPrimary,
            fontSize = 26.sp,
            fontWeight = FontWeight.ExtraBold
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The height, width and background turn the divider into a 39 by 3 dp bar in the secondary
        // colour under the heading.
        HorizontalDivider(
            modifier = Modifier
                .height(3.dp)
                .width(39.dp)
                .background(MaterialTheme.colorScheme.secondary)
        )

        // This context is read once and used twice: by getString for the card text and by the view
        // model on each click.
        val context = LocalContext.current


        // entries keeps declaration order, so the cards run CALL, FORM, MESSENGER, WHATSAPP from
        // top to bottom.
        RedPhoneAction.entries.forEach { action ->
            val annotatedString = remember {
                // The text is built once per card and kept by remember. A label A and a value B
                // give "A B", with only B in bold.
                buildAnnotatedString {
                    append(context.getString(action.info))
                    append(" ")
                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                        append(context.getString(action.infoValue))
                    }
                }
            }
            // clickable comes after padding, so the 16 dp top and end margins do not respond to
            // taps. The disabled colours match the enabled ones, and the card is never disabled
            // here.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp, end = 16.dp)
                    .clickable {
                        onRedPhoneAction(context, action)
                    },
                colors  = CardColors(
                    containerColor = MaterialTheme.colorScheme.secondary,
                    contentColor = MaterialTheme.colorScheme.onSecondary,
                    disabledContainerColor = MaterialTheme.colorScheme.secondary,
                    disabledContentColor = MaterialTheme.colorScheme.onSecondary
                )
            ) {
                Row(
                    modifier = Modifier.fillMaxSize(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // size 80 minus 16 padding on each side leaves a 48 dp icon. Color.Unspecified
                    // keeps the drawable's own colours, and the null description leaves the text
                    // as the only label.
                    Icon(
                        painter = painterResource(id = action.icon),
                        contentDescription = null,
                        modifier = Modifier
                            .size(80.dp)
                            .padding(16.dp),
                        tint = Color.Unspecified
                    )
                    Text(
                        text = annotatedString,
                        color = MaterialTheme.colorScheme.onSecondary,
                        fontSize = 20.sp
                    )
                }

            }
        }

        Spacer(modifier = Modifier.height(64.dp))

    }
}
