/*
 * Builds a scrollable screen of three text blocks from string resources, a short divider bar, and
 * then one clickable card per contact action in enum order. Each card shows the action's icon and
 * a label that is styled once and remembered. A tap passes the current context and that action to
 * the Hilt-provided view model, which decides what happens.
 */
package zalvenia.ui.composables.views.redPhone

import android.content.Context
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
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
import myPack.pack.R
import zalvenia.infrastructure.viewModels.RedPhoneViewModel
import zalvenia.ui.theme.divider

@Composable
fun RedPhoneView() {
    // Padding comes before verticalScroll in the chain, so the 16 dp side insets sit outside the
    // scrolling area.
    Column(verticalArrangement = Arrangement.Top, modifier = Modifier
        .then(Modifier.fillMaxSize())
        .then(Modifier.padding(start = 16.dp, end = 16.dp))
        .then(Modifier.verticalScroll(rememberScrollState()))
        , horizontalAlignment = Alignment.Start ){

        // hiltViewModel returns the same instance on every recomposition, so taps always reach one
        // model.
        val model = hiltViewModel<RedPhoneViewModel>()
        // This is read during composition because the click lambda runs outside it, where
        // LocalContext cannot be read.
        val context = LocalContext.current


        Text(
            text = stringResource(R.string.red_phone_view_top_info),
            fontWeight = FontWeight.Bold,
            fontSize = 18.sp,
            textAlign = TextAlign.Justify,
            modifier = Modifier.padding(top = 16.dp)
        )

        Spacer(Modifier.height(20.dp))
        Text(
            text = stringResource(R.string.red_phone_view_bottom_info),
            fontWeight = FontWeight.Normal,
            fontSize = 17.sp,
            textAlign = TextAlign.Justify,
        )

        Spacer(Modifier.height(32.dp))
        Text(
            text = stringResource(R.string.red_phone_view_info),
            fontWeight = FontWeight.ExtraBold,
            fontSize = 26.sp
        )

        Spacer(Modifier.height(16.dp))

        Divider(
            Modifier.height(3.dp).width(39.dp).background(divider)
        )

        // values() keeps declaration order, so cards appear as the enum lists them, and a new
        // entry adds a card with no change here.
        RedPhoneAction.values().forEach { action ->
            val info = remember {
                buildAnnotatedString {
                    append(action.info)
                    append(" ")
                    // Only infoValue is bold, and pop ends the span, so CALL renders its info, a
                    // space, then "123 123 123" in bold.
                    pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
                    append(action.infoValue)
                    pop()
                }
            }
            Card(
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp, end = 16.dp).clickable(
                    onClick = {
                        model.redPhoneAction(context, action)
                    }
                ),
                backgroundColor = Color.White,
                contentColor = Color.Black,
                border = null,
                elevation = 1.dp
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // With a null contentDescription, accessibility services announce only the
                    // Text label.
                    Image(painter = painterResource(action.icon), contentDescription = null)
                    Text(text = info)
                }
            }
        }

        // This leaves an 8 dp gap below the last card at the end of the scrolled content.
        Spacer(Modifier.height(8.dp))
    }
}
