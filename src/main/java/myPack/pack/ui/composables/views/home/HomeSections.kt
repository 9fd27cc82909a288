/*
 * Builds the frame of a home-screen section: a padded title row with a text button, followed by
 * content the caller supplies. HomeSection fixes the button's label to the show string and passes
 * its action to SectionTitle, which draws the row.
 */
package myPack.pack.ui.composables.views.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import myPack.pack.R

/**
 * A home section: its title row, whose "show" button runs [action], above the section's content.
 */
@Composable
fun HomeSection(
    title: String,
    action: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SectionTitle(
            title = title,
            buttonTitle = stringResource(R.string.show),
            onShowClickListener = action
        )
        // content runs in this Column's ColumnScope, so it can use weight and align; unlike the
        // title row, it gets no horizontal padding.
        content()
    }
}

/**
 * Puts the title on the left and the button on the right, split by SpaceBetween within 12dp of
 * horizontal padding; the button runs onShowClickListener.
 */
@Composable
fun SectionTitle(title: String, buttonTitle: String, onShowClickListener: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            color = MaterialTheme.colorScheme.onPrimary,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
        // The button label uses primaryContainer, the same accent as the frequencies toggle.
        TextButton(onClick = onShowClickListener) {
            Text(text = buttonTitle, color = MaterialTheme.colorScheme.primaryContainer, fontWeight = FontWeight.Medium)
        }
    }
}
