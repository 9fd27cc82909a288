/*
 * Shows the player's article text in a bottom sheet: an uppercase heading followed by the lead,
 * which is given as HTML and drawn by HtmlText. Both sit in a padded column with extra space at
 * the end.
 */
package myPack.pack.ui.composables.views.player

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import myPack.pack.R
import myPack.pack.ui.composables.views.news.article.HtmlText

@Composable
fun PlayerArticleBottomSheet(lead: String) {

    // Only horizontal padding is set here. Vertical spacing comes from the heading's own top
    // padding and from the spacer at the end.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 24.dp, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The heading text comes from a string resource and is upper-cased when shown, so each
        // translation appears in capitals.
        Text(
            stringResource(R.string.music_article).uppercase(),
            modifier = Modifier.padding(top = 20.dp, bottom = 12.dp),
            color = MaterialTheme.colorScheme.onPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )

        // The lead is passed as markup, not plain text. It uses the same onPrimary color as the
        // heading so the two match.
        HtmlText(
            html = lead,
            color = MaterialTheme.colorScheme.onPrimary
        )

        // Leaves 16 dp below the last line of the lead so the text does not touch the bottom of
        // the sheet.
        Spacer(modifier = Modifier.height(16.dp))
    }

}
