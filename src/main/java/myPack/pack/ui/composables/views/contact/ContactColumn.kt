/*
 * Stacks a tinted logo above four bold 13 sp text lines (street, city and two phone numbers), all
 * centred in a full-width column. The texts come from the ContactData constants. The four Text
 * calls repeat the same style, so a style change must be made in each of them.
 */
package myPack.pack.ui.composables.views.contact

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import myPack.pack.R

@Composable
fun ContactColumn() {
    // With Arrangement.Top and no spacing, the children sit directly under one another from the
    // top. Each child is centred horizontally.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Icon applies the tint to the whole drawable, so the logo is drawn in the single
        // primaryContainer colour instead of its own colours.
        Icon(
            painter = painterResource(R.drawable.ic_logo), // 1. Logo
            contentDescription = null,
            modifier = Modifier.size(130.dp),
            tint = MaterialTheme.colorScheme.primaryContainer
        )
        Text(
            text = ContactData.street, // 2. Adres
            color = MaterialTheme.colorScheme.onPrimary,
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold
        )
        Text(
            text = ContactData.city, // 3. Miasto
            color = MaterialTheme.colorScheme.onPrimary,
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold
        )
        Text(
            text = ContactData.phoneFirst, // 4. Telefon
            color = MaterialTheme.colorScheme.onPrimary,
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold
        )
        Text(
            text = ContactData.phoneSecond, // 5. Telefon
            color = MaterialTheme.colorScheme.onPrimary,
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
