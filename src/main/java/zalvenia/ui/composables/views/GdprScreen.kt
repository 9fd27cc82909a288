/*
 * Shows a consent screen: a scrolling block of legal text with a switch bound to the view model's
 * acceptance flag, and below it a full-width button. GdprScreen gets a GdprViewModel from Hilt and
 * passes it, with its two callbacks, to GDPRInfo, which does all the layout. The switch writes its
 * value both to model.GDPRAccepted and to local Compose state. Control leaves the screen only
 * through the callbacks: the button inside the scrolling text calls startMainActivity, and the
 * bottom button passes model.adsList to the dialog callback.
 */
package zalvenia.ui.composables.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import myPack.pack.R
import zalvenia.infrastructure.viewModels.GdprViewModel
import zalvenia.ui.theme.black
import zalvenia.ui.theme.lightGray
import zalvenia.ui.theme.mainRed
import zalvenia.ui.theme.white

/**
 * Builds the whole screen from the given view model. It reads adsList and GDPRAccepted and writes
 * GDPRAccepted. It never decides on navigation itself; it only calls showDialog or
 * acceptedListener when a button is clicked.
 */
@Composable
private fun GDPRInfo(
    model: GdprViewModel,
    showDialog: (Array<String>) -> Unit,
    acceptedListener: () -> Unit
){
    // Read on each composition. The bottom button's click lambda captures this reference and hands
    // it to showDialog unchanged.
    val array = model.adsList
    // The initial value comes from the view model only when this composable first enters
    // composition. After that the switch shows state.value, which the switch handler keeps equal
    // to the model field. Because the view model outlives the composition, a new composition
    // starts from the stored flag rather than from false.
    val state = remember {
        mutableStateOf(model.GDPRAccepted)
    }
    // Column measures its children in order against the remaining height. The text block takes 0.9
    // of the maximum height, and the bottom button's fillMaxSize gets what is left. For example,
    // an 800dp screen gives 720dp of text and an 80dp button.
    Column (modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start){
        // The height is fixed before verticalScroll is applied, so the scroll container has a
        // bounded viewport and the text scrolls inside it. The button below therefore keeps its
        // space at every text length.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.9f)
                .verticalScroll(rememberScrollState())
                .background(white),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
                text =stringResource(R.string.rodo),
                color = black,
                fontSize = 14.sp,
                textAlign = TextAlign.Center)
            // A 1dp full-width line between the introductory text and the consent switch row.
            Divider(Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(lightGray))
            // Arrangement.End puts the label and switch against the right edge, and the 6dp end
            // padding keeps the switch off the border.
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(end=6.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.End){
                Text(text =stringResource(R.string.gdpr_swich),
                    color = black,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center)
                // Switch is controlled, so it only moves when checked changes. Writing state.value
                // triggers the recomposition that shows the new position. Writing
                // model.GDPRAccepted stores the choice where the rest of the view model can read
                // it. Dropping either write leaves the switch and the stored flag out of step.
                Switch(checked = state.value, onCheckedChange = {
                    model.GDPRAccepted = it
                    state.value = it
                })
            }
            // Heading of the first section, padded on the left to line up with the body text
            // below.
            Text(
                modifier = Modifier.padding(start = 16.dp, top = 4.dp, bottom = 4.dp),
                text =stringResource(R.string.gdpr_header_main_one),
                color = black,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center)

            Text(modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
                text =stringResource(R.string.gdpr_section_zero),
                color = black,
                fontSize = 14.sp,
                textAlign = TextAlign.Left)

            // A centred row that holds the in-text button beneath the first section.
            Row(modifier = Modifier
                .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
                ){
                // Calls acceptedListener, which GdprScreen wires to startMainActivity. The click
                // does not read GDPRAccepted, so it runs with the switch in either position.
                Button(modifier = Modifier
                    .clip(RoundedCornerShape(32.dp)),
                    onClick = {
                            acceptedListener()
                        },
                    colors = ButtonDefaults.buttonColors(backgroundColor = mainRed),
                    content = {})
            }

            // Heading of the second part, followed by header and section text pairs.
            Text(
                modifier = Modifier.padding(start = 16.dp, top = 8.dp, bottom = 8.dp),
                text =stringResource(R.string.gdpr_header_main_two),
                color = black,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center)

            Text(modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
                text =stringResource(R.string.gdpr_section_zero_A),
                color = black,
                fontSize = 14.sp,
                textAlign = TextAlign.Left)

            // From here on, each header resource is followed directly by its matching section
            // resource, for one through ten. The order of these Text calls is the reading order,
            // so a new clause goes in as a header and section pair in the same style.
            Text(modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
                text =stringResource(R.string.gdpr_header_one),
                color = black,
                fontSize = 14.sp,
                textAlign = TextAlign.Left)

            Text(modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
                text =stringResource(R.string.gdpr_section_one),
                color = black,
                fontSize = 14.sp,
                textAlign = TextAlign.Left)

            Text(modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
                text =stringResource(R.string.gdpr_header_two),
                color = black,
                fontSize = 14.sp,
                textAlign = TextAlign.Left)

            Text(modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
                text =stringResource(R.string.gdpr_section_two),
                color = black,
                fontSize = 14.sp,
                textAlign = TextAlign.Left)

            Text(modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
                text =stringResource(R.string.gdpr_header_three),
                color = black,
                fontSize = 14.sp,
                textAlign = TextAlign.Left)

            Text(modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
                text =stringResource(R.string.gdpr_section_three),
                color = black,
                fontSize = 14.sp,
                textAlign = TextAlign.Left)

            Text(modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
                text =stringResource(R.string.gdpr_header_four),
                color = black,
                fontSize = 14.sp,
                textAlign = TextAlign.Left)

            Text(modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
                text =stringResource(R.string.gdpr_section_four),
                color = black,
                fontSize = 14.sp,
                textAlign = TextAlign.Left)

            Text(modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
                text =stringResource(R.string.gdpr_header_five),
                color = black,
                fontSize = 14.sp,
                textAlign = TextAlign.Left)

            Text(modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
                text =stringResource(R.string.gdpr_section_five),
                color = black,
                fontSize = 14.sp,
                textAlign = TextAlign.Left)

            Text(modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
                text =stringResource(R.string.gdpr_header_six),
                color = black,
                fontSize = 14.sp,
                textAlign = TextAlign.Left)

            Text(modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
                text =stringResource(R.string.gdpr_section_six),
                color = black,
                fontSize = 14.sp,
                textAlign = TextAlign.Left)

            Text(modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
                text =stringResource(R.string.gdpr_header_seven),
                color = black,
                fontSize = 14.sp,
                textAlign = TextAlign.Left)

            Text(modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
                text =stringResource(R.string.gdpr_section_seven),
                color = black,
                fontSize = 14.sp,
                textAlign = TextAlign.Left)

            // Same header style as the other numbered headers, with 16dp padding, 14sp size and
            // left alignment.
            Text(modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
                text =stringResource( R.string.gdpr_header_eight),
                color = black,
                fontSize = 14.sp,
                textAlign = TextAlign.Left)

            Text(modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
                text =stringResource(R.string.gdpr_section_eight),
                color = black,
                fontSize = 14.sp,
                textAlign = TextAlign.Left)

            Text(modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
                text =stringResource(R.string.gdpr_header_ninth),
                color = black,
                fontSize = 14.sp,
                textAlign = TextAlign.Left)

            Text(modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
                text =stringResource(R.string.gdpr_section_nine),
                color = black,
                fontSize = 14.sp,
                textAlign = TextAlign.Left)

            // The last header and section pair. The scrolling column ends after its section text.
            Text(modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
                text =stringResource(R.string.gdpr_header_tenth),
                color = black,
                fontSize = 14.sp,
                textAlign = TextAlign.Left)

            Text(modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
                text =stringResource(R.string.gdpr_section_ten),
                color = black,
                fontSize = 14.sp,
                textAlign = TextAlign.Left)

        }
        Button(modifier = Modifier
            .fillMaxSize(),
            onClick = { showDialog(array)},
            colors = ButtonDefaults.buttonColors(backgroundColor = mainRed),
            content = {}
        )
    }
}

/**
 * The public entry point. hiltViewModel returns the view model from the nearest
 * ViewModelStoreOwner, so recompositions reuse the same instance and its GDPRAccepted value.
 */
@Composable
fun GdprScreen(startMainActivity: () -> Unit,
                  dialog: (Array<String>) -> Unit
){
    val gdprModel : GdprViewModel = hiltViewModel()
    // Arguments are positional and in a different order from this function's parameters. dialog
    // goes to showDialog, and startMainActivity goes to acceptedListener. Swapping them would
    // still compile, because the types differ only in arity, but it would change which button
    // navigates.
    GDPRInfo(gdprModel, dialog, startMainActivity)
}
