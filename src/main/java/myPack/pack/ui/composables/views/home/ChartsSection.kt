/*
 * Shows the charts entry on the home screen as a full-width column. It has a title row whose show
 * button calls onClick, with a fixed charts image below it. The image has no click handling of its
 * own, so only the title row's button triggers onClick.
 */
package myPack.pack.ui.composables.views.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import myPack.pack.R

@Composable
fun ChartsSection(onClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SectionTitle(
            title = stringResource(R.string.charts_long),
            buttonTitle = stringResource(R.string.show),
            onShowClickListener = { onClick() }
        )
        // contentDescription is null, so accessibility services treat the image as decorative.
        // Padding comes before clip, so the 8 dp rounded corners apply to the area inside the 12
        // dp padding.
        Image(
            painter = painterResource(R.drawable.charts),
            contentDescription = null,
            modifier = Modifier.fillMaxSize().padding(12.dp).clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.FillWidth
        )
    }
}
