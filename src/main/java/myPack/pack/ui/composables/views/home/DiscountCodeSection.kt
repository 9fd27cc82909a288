/*
 * Shows a weekday-dependent discount card on the home screen: on Wednesday a large card with a
 * code button and a more-info button, on Tuesday a small card that opens an external page and
 * names the next day's date, and nothing on other days. DiscountCodeSection reads the weekday once
 * and picks the variant. Both variants put a Card inside HomeSection under the same title. The
 * text helpers build styled strings in which only the date and status parts are bold.
 */
package myPack.pack.ui.composables.views.home

import android.content.Intent
import android.net.Uri

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters

import myPack.pack.R
import myPack.pack.ui.theme.greenActive
import myPack.pack.ui.theme.red
import myPack.pack.utils.openUrl

@Composable
fun DiscountCodeSection(onDiscountClick: () -> Unit) {
    // The weekday is read once, at first composition, and the state is never written again. It
    // keeps that value until this call leaves composition, even if midnight passes while it is
    // shown.
    val currentDay by remember {
        mutableStateOf(LocalDate.now().dayOfWeek)
    }

    // Only two weekdays produce UI. On every other day the branch emits nothing, so the whole
    // section, title included, is absent from the home screen.
    when (currentDay) {
        DayOfWeek.WEDNESDAY -> {
            HeliosPromoBig(onDiscountClick)
        }

        DayOfWeek.TUESDAY -> {

            HeliosPromoSmall()
        }

        else -> {}
    }
}

@Composable
private fun HeliosPromoSmall() {

    val context = LocalContext.current

    // The remembered lambda stays the same instance across recompositions and keeps the context
    // captured at first composition. It serves as both the section's header action and the card's
    // click handler.
    val callback = remember {
        {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://promo.example/cinema-wednesday")
            )
            openUrl(intent, context)
        }
    }

    // The header action and the card body run the same callback, so both open the same external
    // page.
    HomeSection(
        title = stringResource(id = R.string.discount),
        action = callback,
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primary),
            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
        ) {
            // The click handler is on the Column filling the card, not on the Card itself, so a
            // tap anywhere in the content area triggers it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = callback),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {

                    Icon(
                        painter = painterResource(id = R.drawable.popcorn),
                        contentDescription = "cinema_icon",
                        tint = MaterialTheme.colorScheme.onPrimary,
                    )

                    Spacer(modifier = Modifier.width(8.dp))

                    // The date printed is the coming Wednesday's, the day the code is for.
                    DiscountTextSmall(LocalDate.now().with(TemporalAdjusters.nextOrSame(DayOfWeek.WEDNESDAY)))

                }
                // Adds a small gap below the row so the padded text does not sit flush with the
                // card's lower edge.
                Spacer(modifier = Modifier.height(8.dp))
            }
        }

    }
}

/**
 * Takes the click handler from the caller instead of building an intent here. The section action,
 * the card area and both buttons all invoke this one handler, so the buttons do not differ in what
 * they trigger.
 */
@Composable
private fun HeliosPromoBig(onDiscountClick: () -> Unit) {

    HomeSection(
        title = stringResource(id = R.string.discount),
        action = onDiscountClick,
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primary),
            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onDiscountClick),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {

                    Icon(
                        painter = painterResource(id = R.drawable.popcorn),
                        contentDescription = "cinema_icon",
                        tint = MaterialTheme.colorScheme.onPrimary,
                    )

                    Spacer(modifier = Modifier.width(8.dp))

                    DiscountTextBig()
                }

                // Only 4dp separates the text row from the buttons, because the text row already
                // has 16dp padding on all sides.
                Spacer(modifier = Modifier.height(4.dp))

                // The button row drops top padding so that the 4dp spacer alone sets the gap.
                // SpaceEvenly spreads the free width around the two buttons and the fixed 16dp
                // spacer.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                ) {

                    ShowCodeButton(onDiscountClick)

                    Spacer(modifier = Modifier.width(16.dp))

                    ShowMoreInfoButton(onDiscountClick)
                }
            }
        }
    }
}

@Composable
internal fun DiscountTextBig(
    modifier: Modifier = Modifier
) {
    // This is shown only on Wednesday, so today's date is the Wednesday the code applies to. It is
    // remembered, so it is formatted once per composition lifetime. The pattern pads day and month
    // to two digits: day 5 of month 3 gives "05.03." followed by the four-digit year.
    val date = remember {
        LocalDate.now().format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
    }

    // The string is a plain prefix, then a bold onPrimary span with the date and the "is" word,
    // then a bold greenActive span with the status word. The leading space at 221 lies inside the
    // green span, so the two bold runs stay separated.
    val annotatedString = buildAnnotatedString {
        append(stringResource(R.string.show_code_for_wednesday))
        append(" ")
        withStyle(
            style = SpanStyle(
                fontWeight = FontWeight.Bold,
                color = MaterialTheme.colorScheme.onPrimary,
            )
        ) {
            append(date)
            append(" ")
            append(stringResource(R.string.`is`))
        }
        withStyle(
            style = SpanStyle(
                fontWeight = FontWeight.Bold,
                color = greenActive,
            )
        ) {
            append(" ")
            append(stringResource(R.string.active))
        }

    }

    Text(
        text = annotatedString,
        fontSize = 12.sp,
        modifier = modifier,
        lineHeight = 18.sp
    )
}

@Composable
internal fun DiscountTextSmall(
    date: LocalDate,
    modifier: Modifier = Modifier
) {
    // The date is not remembered here and is formatted again on every recomposition. The caller
    // passes the result of nextOrSame, so on a Tuesday this is the following day.
    val formattedDate = date.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))

    // Unlike DiscountTextBig, only the formatted date is emphasised, with no status suffix.
    val annotatedString = buildAnnotatedString {
        append(stringResource(R.string.show_code_for_wednesday))
        append(" ")
        withStyle(
            style = SpanStyle(
                fontWeight = FontWeight.Bold,
                color = MaterialTheme.colorScheme.onPrimary,
            )
        ) {
            append(formattedDate)
        }
    }

    Text(
        text = annotatedString,
        modifier = modifier,
        fontSize = 13.sp,
        lineHeight = 18.sp,
    )
}

/**
 * The expression body returns the Button directly. Its content lambda runs in the button's row
 * scope, so the icon, spacer and text line up horizontally.
 */
@Composable
internal fun ShowCodeButton(onDiscountClick: () -> Unit) = Button(
    onClick = onDiscountClick,
    shape = RoundedCornerShape(24.dp),
    colors = ButtonDefaults.buttonColors(containerColor = red),
    elevation = ButtonDefaults.buttonElevation(defaultElevation = 4.dp)
) {
    // The icon is scaled down to 16dp to match the 12sp label beside it.
    Icon(
        imageVector = Icons.Default.Search,
        contentDescription = stringResource(id = R.string.show_code),
        modifier = Modifier.size(16.dp),
        tint = MaterialTheme.colorScheme.onPrimary
    )
    Spacer(modifier = Modifier.width(4.dp))
    Text(
        text = stringResource(id = R.string.show_code),
        color = MaterialTheme.colorScheme.onPrimary,
        fontWeight = FontWeight.Bold,
        fontSize = 12.sp,
    )
}

@Composable
internal fun ShowMoreInfoButton(onDiscountClick: () -> Unit) = OutlinedButton(
    onClick = onDiscountClick,
    shape = RoundedCornerShape(50),
    colors = ButtonDefaults.outlinedButtonColors(
        containerColor = MaterialTheme.colorScheme.primary,
        contentColor = red
    ),
    border = androidx.compose.foundation.BorderStroke(
        width = 1.dp, color = red
    ),
    contentPadding = PaddingValues(horizontal = 12.dp)
) {
    Text(
        text = stringResource(id = R.string.show_more),
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
    )
}
