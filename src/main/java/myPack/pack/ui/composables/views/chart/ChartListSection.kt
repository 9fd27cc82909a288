/*
 * Renders a scrolling list of chart entries from a successful chart result. The page string picks
 * between ranked positions and proposals. ChartList builds one card per entry. ListingCard stacks
 * a top row (rank, movement arrow, vote button) above artist and title, while ProposalCard sets
 * artist, title and the vote button side by side. Both cards share ButtonsRow and TextsColumn, and
 * the vote button appears only while buttonState is true; pressing it sends the entry's cvp_id to
 * voteForTrack.
 */
package myPack.pack.ui.composables.views.chart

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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import kotlinx.coroutines.Job
import myPack.pack.R
import myPack.pack.data.api.ApiResult
import myPack.pack.data.model.chart.Chart
import myPack.pack.data.model.chart.ChartVotingPosition
import myPack.pack.data.model.chart.ChartVotingProposition
import myPack.pack.ui.theme.black
import myPack.pack.ui.theme.gray
import myPack.pack.ui.theme.green
import myPack.pack.ui.theme.red

/**
 * Only the Success case is accepted, so the caller must check the result before calling.
 * buttonState is passed down unread, so only ButtonsRow recomposes when the flag changes.
 */
@Composable
fun ChartList(
    page : String,
    chartState: ApiResult.Success<Chart>,
    buttonState : State<Boolean>,
    voteForTrack: (String) -> Job,
){
    LazyColumn(
        contentPadding = PaddingValues(12.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {

        // Only the exact value "first" shows positions; any other string, including an empty one,
        // shows propositions.
        if (page == "first"){
            // Keys come from cvp_id, so each id must be unique within the list, because LazyColumn
            // rejects duplicate keys. Keys also let Compose keep each item's state when entries
            // are reordered. An empty list yields no cards, leaving just the trailing spacer.
            items(
                count = chartState.value.chartVotingPositions.size,
                key = { index -> chartState.value.chartVotingPositions[index].cvp_id }
            ) { index ->

                ListingCard(
                    voteForTrack = voteForTrack,
                    position = chartState.value.chartVotingPositions[index],
                    buttonState = buttonState
                )
            }
        }
        else{
            // Same keying rule as above, applied to the propositions list: cvp_id values must not
            // repeat there.
            items(
                count = chartState.value.chartVotingPropositions.size,
                key = { index -> chartState.value.chartVotingPropositions[index].cvp_id }
            ) {index ->
                ProposalCard(
                    voteForTrack = voteForTrack,
                    proposition = chartState.value.chartVotingPropositions[index],
                    buttonState = buttonState
                )
            }
        }
        // Trailing 64dp spacer item (plus one more spacedBy gap) after the last card, so the list
        // ends with extra room at the bottom.
        item{ with(ChartListSpacerLambda) { invoke() } }
    }
}

//Since the data types are different between Position and Proposition, we cannot create one composable

@Composable
private fun ListingCard(
    voteForTrack: (String) -> Job,
    position: ChartVotingPosition,
    buttonState: State<Boolean>
){
    // The row has no fixed height, so the card grows to fit the taller of the 120dp image and the
    // text column.
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The image loads asynchronously from the link. The launcher foreground is shown until it
        // arrives, and FillBounds stretches it to the square without keeping its aspect ratio.
        Image(
            painter = rememberAsyncImagePainter(
                model = position.image.link,
                placeholder = painterResource(id = R.mipmap.ic_launcher_foreground)
            ),
            contentDescription = null,
            modifier = Modifier
                .size(120.dp)
                .clip(RoundedCornerShape(10.dp)),
            contentScale = ContentScale.FillBounds
        )
        // fillMaxSize takes the width left over after the image; the 12dp padding keeps the text
        // off the image and the card edge.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The id is passed separately from position, and it is the value handed to
            // voteForTrack when the button is pressed.
            ListingTopRow(position = position, voteForTrack = voteForTrack, buttonState = buttonState, cvpId = position.cvp_id)
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp),
                color = MaterialTheme.colorScheme.secondary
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

/**
 * SpaceBetween pushes the rank and arrow group to the start and the vote button to the end of the
 * row.
 */
@Composable
private fun ListingTopRow(
    position: ChartVotingPosition,
    voteForTrack: (String) -> Job,
    buttonState : State<Boolean>,
    cvpId : String

) {
    //Using Row instead of Box for general layout
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both position fields are strings, and toInt throws NumberFormatException unless they
        // hold plain integers. For example, previous "5" and current "3" give change 2, so the up
        // arrow is shown.
        val currentPosition = position.cvp_position
        //Positive means UP
        val change = position.cvp_previous_position.toInt() - position.cvp_position.toInt()
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            Text(
                text = currentPosition,
                color = MaterialTheme.colorScheme.onPrimary,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
            //Positive means UP
            val (imageId, imageColor) = when {
                // Continuing the example, change 2 picks chart_up tinted green. Previous "3" and
                // current "5" give -2, which picks chart_down in red. Equal positions fall through
                // to chart_even in gray.
                change > 0 -> Pair(R.drawable.chart_up, green)
                change < 0 -> Pair(R.drawable.chart_down, red)
                else -> Pair(R.drawable.chart_even, gray)
            }
            Icon(
                painter = painterResource(id = imageId),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = imageColor
            )
        }
        // When buttonState is false the button is absent, and the rank group stays at the start.
        ButtonsRow(voteForTrack = voteForTrack, buttonState = buttonState, cvpId)
    }
}

/**
 * Shared by both card types. It renders an empty row when the flag is false, so the card layout
 * does not depend on the button being present.
 */
@Composable
private fun ButtonsRow(
    voteForTrack: (String) -> Job,
    buttonState : State<Boolean>,
    cvpId : String
){
    Row(
        modifier = Modifier.fillMaxHeight(),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Reading State.value here subscribes this composable, so toggling the flag adds or
        // removes the button without rebuilding the list.
        if (buttonState.value) {
            val outlinedButtonBorder = BorderStroke(1.dp, black)
            val outlinedButtonShape = RoundedCornerShape(20.dp)
            val outlinedButtonColor = MaterialTheme.colorScheme.onSecondary
            // The Job returned by voteForTrack is ignored, so each tap starts a new call; nothing
            // here blocks repeated taps.
            Button(
                onClick = {
                    voteForTrack(cvpId)
                },
                shape = outlinedButtonShape,
                colors = ButtonDefaults.outlinedButtonColors(
                    containerColor = MaterialTheme.colorScheme.secondary,
                    contentColor = outlinedButtonColor,
                ),
                border = outlinedButtonBorder
            ){
                with(ChartListIconLambda) { invoke() }
                Text("WRITEN")
            }
        }
    }
}

/**
 * Unlike ListingCard, this card has a fixed 110dp height matching its image, and it shows no rank
 * or movement.
 */
@Composable
private fun ProposalCard(
    voteForTrack: (String) -> Job,
    proposition: ChartVotingProposition,
    buttonState : State<Boolean>
){

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(110.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = rememberAsyncImagePainter(
                model = proposition.image.link,
                placeholder = painterResource(id = R.mipmap.ic_launcher_foreground)
            ),
            contentDescription = null,
            modifier = Modifier
                .size(110.dp)
                .clip(RoundedCornerShape(10.dp)),
            contentScale = ContentScale.FillBounds
        )
        // SpaceBetween places the text at the start and the button at the end, both aligned to the
        // top.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {

            // fillMaxWidth(0.5f) keeps the text to half the space left after the image and
            // padding, which leaves room for the button.
            TextsColumn(
                artist = proposition.artist,
                title = proposition.title,
                modifier = Modifier
                    .fillMaxWidth(0.5f)
                    .fillMaxHeight()
                    .padding(top = 4.dp)

            )
                ButtonsRow(voteForTrack = voteForTrack, buttonState = buttonState, proposition.cvp_id)
        }
    }
}

/**
 * The caller's modifier sets size and padding, so the two cards can give the text different
 * widths.
 */
@Composable
private fun TextsColumn(
    artist: String,
    title: String,
    modifier: Modifier
){
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // The artist is uppercased and both lines are cut to one line with an ellipsis, so long
        // names never wrap.
        Text(
            text = artist.uppercase(),
            color = MaterialTheme.colorScheme.onPrimary,
            fontSize = 13.4.sp,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // Padding on an empty Spacer gives it 2dp on each side, making a 4dp gap between artist
        // and title.
        Spacer(modifier = Modifier.padding(2.dp))
        Text(
            text = title,
            color = MaterialTheme.colorScheme.onPrimary,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
