/*
 * Renders a scrollable list of chart entries that the user can vote on. The list shows ranked
 * positions when page is "first" and proposals otherwise. Each entry is a white card with a remote
 * image, artist and title text, and a vote button labelled with the entry's cvp_id. Pressing the
 * button calls viewModel.chartViewState.voteForChartItem. The view model's buttonState flow is
 * passed down as a lambda that decides whether buttons are enabled, and chart data is re-read
 * through chartProvider on every access rather than captured once.
 */
package zalvenia.ui.composables.views.chart

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color.Companion.White
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import myPack.pack.R
import zalvenia.data.model.chart.Chart
import zalvenia.data.model.chart.ChartVotingPosition
import zalvenia.data.model.chart.ChartVotingProposition
import zalvenia.infrastructure.viewModels.ChartViewModel
import zalvenia.ui.theme.black
import zalvenia.ui.theme.blackTransparent
import zalvenia.ui.theme.gray
import zalvenia.ui.theme.green
import zalvenia.ui.theme.mainRed
import kotlin.math.sqrt

/**
 * Only the exact string "first" selects the positions branch. Any other value, including an empty
 * string, shows propositions.
 */
@Composable
fun ChartList(
    viewModel: ChartViewModel,
    page: String,
    chartProvider: () -> Chart,
) {
    val configuration = LocalConfiguration.current
    // collectAsState subscribes to buttonState. Passing { activeButton.value } as a lambda means
    // the value is read inside ButtonsRow, where enabled() is invoked, not here.
    val activeButton = viewModel.buttonState.collectAsState()
    LazyColumn(
        verticalArrangement = Arrangement.spacedBy(10.dp),
        contentPadding = PaddingValues(12.dp)
    ) {
        if (page == "first") {
            // Items are keyed by cvp_id, so ids must be unique within the list. LazyColumn rejects
            // a key that is used twice.
            items(chartProvider().chartVotingPositions.size, key = {
                it: Int -> chartProvider().chartVotingPositions[it].cvp_id
            }) {
                Card(
                    elevation = 5.dp,
                    shape = RoundedCornerShape(10.dp),
                    backgroundColor = White,
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    // onClick looks up the item by index through chartProvider() only when the
                    // click happens, so it sees the chart current at that moment. cvp_id is
                    // converted with toInt, so a non-numeric id would throw on click. The height
                    // is the screen diagonal in dp divided by 8.5. For example, on a 360 x 800 dp
                    // screen, sqrt(129600 + 640000) ≈ 877.3, and 877.3 / 8.5 ≈ 103.2 dp.
                    ListingCard(
                        onClick = {
                            val listItem = chartProvider().chartVotingPositions[it]

                            viewModel.chartViewState.voteForChartItem(
                                positionId = listItem.cvp_id.toInt(),
                                model = viewModel,
                            )
                        },
                        position = chartProvider().chartVotingPositions[it],
                        // Card size is the screen diagonal divided by 8.5
                        height =
                        (sqrt(
                            configuration.screenWidthDp.toDouble() * configuration.screenWidthDp.toDouble() +
                                    configuration.screenHeightDp.toDouble() * configuration.screenHeightDp.toDouble()
                        ) / 8.5
                                ),
                        enabled = { activeButton.value }
                    )
                }
            }
        } else {
            // This branch uses the same keying rule as positions, but here it is applied to the
            // proposition list.
            items(chartProvider().chartVotingPropositions.size, key = {
                chartProvider().chartVotingPropositions[it].cvp_id
            }) {
                Card(
                    elevation = 5.dp,
                    shape = RoundedCornerShape(10.dp),
                    backgroundColor = White,
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    // Unlike positions, the proposition vote passes cvp_id as a String through the
                    // propositionId parameter. Height uses the same diagonal-based formula.
                    ProposalCard(
                        onClick = {
                            val propositionId =
                                chartProvider().chartVotingPropositions[it].cvp_id

                            viewModel.chartViewState.voteForChartItem(
                                propositionId = propositionId,
                                model = viewModel
                            )

                        },
                        proposition = chartProvider().chartVotingPropositions[it],
                        height =
                        (sqrt(
                            configuration.screenWidthDp.toDouble() * configuration.screenWidthDp.toDouble() +
                                    configuration.screenHeightDp.toDouble() * configuration.screenHeightDp.toDouble()
                        ) / 8.5
                                ),
                        enabled = { activeButton.value }
                    )
                }
            }
        }
    }
}

/**
 * The image is a square of height x height dp. The row itself has no fixed height, so the card
 * grows to fit the taller of the image and the text column.
 */
@Composable
fun ListingCard(
    onClick: () -> Unit,
    position: ChartVotingPosition,
    height: Double,
    enabled: () -> Boolean
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth()
    ) {
        // Coil loads image.link asynchronously. If the load fails, the launcher foreground mipmap
        // is shown instead.
        Image(
            painter = rememberAsyncImagePainter(
                model = position.image.link,
                error = painterResource(id = R.mipmap.ic_launcher_foreground),
            ),
            contentDescription = null,
            contentScale = ContentScale.FillBounds,
            modifier = Modifier
                .height(height.dp)
                .width(height.dp)
                .clip(RoundedCornerShape(10.dp))
        )
        // fillMaxSize lets the column take all the width left after the image.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxSize()
                .padding(12.dp)
        ) {
            // The position number, movement icon and vote button sit above the divider. Artist and
            // title sit below it.
            ListingTopRow(
                onClick = onClick,
                enabled = enabled,
                position = position,
            )
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
            )
            TextsColumn(
                artist = position.artist,
                title = position.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(top = 4.dp)
            )
        }
    }
}

@Composable
private fun ListingTopRow(
    onClick: () -> Unit,
    enabled: () -> Boolean,
    position: ChartVotingPosition
) {
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth()
    ) {
        // Chart positions count up from the top, so previous minus current is positive when an
        // entry has risen. For example, previous 5 and current 2 give diff 3. Both strings go
        // through toInt, so non-numeric values throw.
        val diff = position.cvp_previous_position.toInt() - position.cvp_position.toInt()

        Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = position.cvp_position,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )

            // Positive diff gives the green up icon, negative diff the mainRed down icon, and zero
            // the gray even icon.
            val (icon, color) = when {
                diff > 0 -> R.drawable.chart_up to green
                diff < 0 -> R.drawable.chart_down to mainRed
                else -> R.drawable.chart_even to gray
            }

            Icon(
                painter = painterResource(id = icon),
                tint = color,
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp),
            )
        }


        ButtonsRow(
            onClick = onClick,
            enabled = enabled,
            id = position.cvp_id,
        )
    }
}

/**
 * Unlike ListingCard, this row is fixed to height dp. The image then fills that height at the same
 * width, so it stays square.
 */
@Composable
fun ProposalCard(
    onClick: () -> Unit,
    proposition: ChartVotingProposition,
    height: Double,
    enabled: () -> Boolean
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .height(height.dp)
    ) {
        Image(
            painter = rememberAsyncImagePainter(
                model = proposition.image.link,
                error = painterResource(id = R.mipmap.ic_launcher_foreground),
            ),
            contentDescription = null,
            contentScale = ContentScale.FillBounds,
            modifier = Modifier
                .fillMaxHeight()
                .width(height.dp)
                .clip(RoundedCornerShape(10.dp))
        )
        // SpaceBetween pushes the text to the start and the vote button to the end of the
        // remaining space.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier
                .fillMaxSize()
                .padding(12.dp)
        ) {
            // fillMaxWidth(0.5f) caps the text at half the width that remains after the image,
            // leaving the rest for the button.
            TextsColumn(
                artist = proposition.artist,
                title = proposition.title,
                modifier = Modifier
                    .fillMaxWidth(0.5f)
                    .fillMaxHeight()
                    .padding(top = 4.dp)
            )
            ButtonsRow(
                onClick = onClick,
                enabled = enabled,
                id = proposition.cvp_id
            )
        }
    }
}

/**
 * Both lines are limited to one line and end with an ellipsis when too long. The artist name is
 * shown in uppercase.
 */
@Composable
private fun TextsColumn(
    artist: String,
    title: String,
    modifier: Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        Text(
            text = artist.uppercase(),
            fontSize = 13.4.sp,
            fontWeight = FontWeight.Medium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        // Padding of 2 dp on every side of an empty Spacer gives it a 4 x 4 dp size, which becomes
        // a 4 dp vertical gap between the two texts.
        Spacer(modifier = Modifier.padding(2.dp))
        Text(
            text = title,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * enabled() is invoked twice, once to pick the colors and once for Button.enabled. Both calls read
 * the same state during a single composition.
 */
@Composable
private fun ButtonsRow(onClick: () -> Unit, enabled: () -> Boolean, id: String) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        modifier = Modifier.fillMaxHeight()
    ) {
        val borderStroke = BorderStroke(1.dp, black)
        val roundedShape = RoundedCornerShape(20.dp)
        // When the button is enabled it uses outlined colors with black content. When disabled, it
        // uses standard button colors with a blackTransparent background.
        val buttonColors: ButtonColors =
            if (enabled()) {
                ButtonDefaults.outlinedButtonColors(
                    contentColor = black
                )
            } else {
                ButtonDefaults.buttonColors(
                    backgroundColor = blackTransparent
                )
            }

        Button(
            onClick = onClick,
            enabled = enabled(),
            shape = roundedShape,
            colors = buttonColors,
            border = borderStroke
        )
        {
            // The label color is set to black explicitly, so it stays black whichever color set is
            // chosen above.
            Text(
                text = id,
                fontSize = 15.sp,
                color = black,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}
