/*
 * Shows the contest screen from an ApiResult state. It displays a spinner while loading and an
 * error view on failure. On success it shows either a placeholder text for an empty list or a
 * padded column of 16:9 contest cards with a large banner ad inserted among them. Reading
 * contestState.value inside the composable makes the screen recompose whenever the state changes.
 * One context taken from the composition is shared by every card for launching links, and
 * adPosition is passed unchanged to the ad view.
 */
package myPack.pack.ui.composables.views.contest

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import myPack.pack.R
import myPack.pack.data.api.ApiResult
import myPack.pack.data.model.contest.Active
import myPack.pack.ui.advert.AdvertViewBig
import myPack.pack.ui.composables.customViews.ErrorView

@Composable
fun ContestView(contestState: State<ApiResult<List<Active>>>, adPosition: Int) {

    val context = LocalContext.current

    Box(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        contentAlignment = Alignment.TopStart
    ) {
        when (contestState.value) {
            is ApiResult.Loading -> CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center), color = MaterialTheme.colorScheme.primaryContainer
            )
            is ApiResult.Success -> {
                // A State's value property cannot be smart-cast, so the Success payload is cast
                // explicitly; it is the same value the when branch just matched.
                val data = (contestState.value as ApiResult.Success<List<Active>>).value
                if (data.isNotEmpty()) {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(16.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The ad check runs before each card is drawn, so the ad lands between the
                        // first and second cards; a list with only one contest shows no ad at all.
                        data.forEachIndexed { index, item ->
                            // Banner ad placed after the first contest card
                            if (index == 1) AdvertViewBig(Modifier.fillMaxWidth().padding(12.dp), adPosition)
                            Box(
                                modifier = Modifier
                                    .aspectRatio(16f/9f)
                                    .fillMaxWidth(),
                                contentAlignment = Alignment.TopStart
                            ) {
                                // Each item's low-size image serves as the card's picture, and its
                                // link is the target opened on tap.
                                ContestCard(item.image.lowSize, item.link, context)
                            }
                        }

                        // Leaves 64dp of empty space after the last card at the end of the
                        // scrollable column.
                        Spacer(modifier = Modifier.height(64.dp))
                    }
                } else {
                    Text(
                        text = stringResource(id = R.string.empty_contest),
                        modifier = Modifier.align(Alignment.Center), color = MaterialTheme.colorScheme.onPrimary
                    )
                }
            }
            is ApiResult.Failure -> {
                ErrorView(
                    text = stringResource(id = R.string.retrofit_error),
                    modifier = Modifier.width(250.dp).align(Alignment.Center)
                )
            }
        }
    }
}
