/*
 * Shows a full-screen discount promo whose content depends on the view model's discountState.
 * DiscountView collects that state and shows only a spinner while it is ApiResult.Loading. Any
 * other value goes down through DiscountScreen into sections that each check whether it is
 * ApiResult.Success. On success they show the titles, the date, the barcode bitmap, the code and
 * an enabled copy button. Otherwise they show a failure title, greyed placeholders, a disabled
 * copy button and a button that calls generateCode on the model. Links, copying and feedback use
 * Android intents, the system clipboard and a Toast.
 */
package myPack.pack.ui.composables.views.discount

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.CrisisAlert
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import myPack.pack.R
import myPack.pack.data.api.ApiResult
import myPack.pack.data.model.discount.DiscountResponse
import myPack.pack.ui.theme.black
import myPack.pack.ui.theme.red
import myPack.pack.ui.theme.textSecondary
import myPack.pack.ui.theme.white
import myPack.pack.ui.viewModels.HeliosPromoViewModel
import myPack.pack.utils.openUrl

/**
 * Entry composable for the screen. The model defaults to hiltViewModel(), and onCloseDiscount is
 * only passed on to the close button in the top bar.
 */
@Composable
fun DiscountView(
    onCloseDiscount: () -> Unit,
    model: HeliosPromoViewModel = hiltViewModel(),
) {
    // Modifier order matters here: the background is drawn before scrolling is applied, so it does
    // not move. The safe-drawing inset padding comes after verticalScroll, so it sits inside the
    // scrolled content and scrolls with it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(white)
            .verticalScroll(state = rememberScrollState())
            .windowInsetsPadding(WindowInsets.safeDrawing),
        contentAlignment = Alignment.TopStart,
    ) {
        // Collection runs only while the lifecycle is at least STARTED. Each new value recomposes
        // this block.
        val stateFlow by model.discountState.collectAsStateWithLifecycle()
        // Remembered with no keys, so every recomposition passes the same lambda instance down to
        // GenerateCodeButton.
        val code = remember { { onGenerateCode(model) } }

        // Only Loading replaces the whole screen. Success and every other state go to
        // DiscountScreen, which branches on the result itself.
        when (stateFlow) {
            // Loading is matched by value rather than with an is-check, so it is a single
            // instance.
            ApiResult.Loading -> {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = MaterialTheme.colorScheme.primaryContainer,
                )
            }

            else -> {
                DiscountScreen(
                    result = stateFlow,
                    onClose = onCloseDiscount,
                    onGenerateClick = code,
                )
            }
        }
    }
}

/**
 * Stacks the top bar, logos, illustration, an 8dp gap and the text and code section from top to
 * bottom, passing the same result to each part that branches on it.
 */
@Composable
private fun DiscountScreen(
    result: ApiResult<DiscountResponse>,
    onClose: () -> Unit,
    onGenerateClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        DiscountTopBar(onClose)
        LogoRow()
        DiscountImage(
            result = result,
        )
        Spacer(modifier = Modifier.height(8.dp))
        DiscountSection(result, onGenerateClick)
    }
}

/**
 * Every child here is centred horizontally. Both branches end with the code bar and the bottom
 * info text, so those always appear below the branch-specific content.
 */
@Composable
private fun DiscountSection(
    result: ApiResult<DiscountResponse>,
    onGenerateClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (result is ApiResult.Success) {
            // Remembered without a key, so the date is taken from the device clock when this
            // branch first composes and stays fixed while it remains composed. It is never read
            // from the response. The pattern gives a two-digit day, a two-digit month and a
            // four-digit year, separated by dots.
            val formattedDate = remember {
                LocalDate.now().format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
            }
            TitleText(R.string.success_discount_title)
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = stringResource(R.string.show_discount_sub_title),
                textAlign = TextAlign.Center,
                fontSize = 13.sp,
            )
            // The info subtitle is followed by a single space and then the formatted date, so both
            // read as one centred line of smaller secondary text.
            Text(
                text = buildAnnotatedString {
                    append(stringResource(R.string.info_discount_sub_title))
                    append(" ")
                    append(formattedDate)
                },
                textAlign = TextAlign.Center,
                color = textSecondary,
                fontSize = 12.sp,
                lineHeight = 17.sp,
            )
        } else {
            // In the non-success branch there are no subtitles. The failure title is followed
            // directly by the button that asks the model for a code.
            TitleText(R.string.failure_discount_title)
            Spacer(modifier = Modifier.height(12.dp))
            GenerateCodeButton(onGenerateClick)
        }
        DiscountCodeBarSection(result = result)
        BottomInfoSection()
    }
}

/**
 * Fixed 140dp area. Its white background on success and textSecondary background otherwise act as
 * the enabled and greyed look. On success with a null bitmap, the box stays empty but white.
 */
@Composable
private fun BarcodeDisplay(result: ApiResult<DiscountResponse>) {
    val shouldBeEnabled = result is ApiResult.Success

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(140.dp)
            .background(if (shouldBeEnabled) white else textSecondary)
            .padding(16.dp),
        contentAlignment = Alignment.Center,
    ) {
        if (result is ApiResult.Success) {
            // The bitmap is converted to an ImageBitmap and scaled to the box width. Its content
            // description is the code's string form.
            result.value.bitmap?.let {
                Image(
                    bitmap = it.asImageBitmap(),
                    contentDescription = result.value.code.toString(),
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}

/**
 * Builds a sentence whose trailing phrase carries a LinkAnnotation.Url and is styled black and
 * underlined. The text is then made clickable as a whole, which opens a different address through
 * openPromoPage.
 */
@Composable
private fun BottomInfoSection() {
    val context = LocalContext.current
    val infoText = buildAnnotatedString {
        append(stringResource(R.string.discount_info_link))
        append(" ")
        withLink(
            LinkAnnotation.Url(
                url = "https://www.station.example",
            ),
        ) {
            withStyle(
                SpanStyle(
                    color = Color.Black,
                    textDecoration = TextDecoration.Underline,
                ),
            ) {
                append(stringResource(R.string.info_link))
            }
        }
    }
    // Keyed on context, so the click lambda is rebuilt only when the context changes.
    val click = remember(context) { { openPromoPage(context) } }

    BasicText(
        infoText,
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp)
            .clickable(onClick = click),
        style = MaterialTheme.typography.bodyMedium.copy(
            fontSize = 13.sp,
            textAlign = TextAlign.Center,
        ),
    )
}

/**
 * Builds an ACTION_VIEW intent for the fixed promo address and hands it, with the context, to
 * openUrl.
 */
private fun openPromoPage(context: Context) {
    val url = "https://contests.station.example/promo"
    val intent = Intent(
        Intent.ACTION_VIEW,
        Uri.parse(
            url,
        ),
    )
    openUrl(intent, context)
}

/**
 * Shows the barcode area above a row holding the code text and the copy button. Every colour and
 * the button's enabled flag follow the same Success check used by BarcodeDisplay.
 */
@Composable
private fun DiscountCodeBarSection(
    result: ApiResult<DiscountResponse>,
) {
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        BarcodeDisplay(result = result)

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val shouldBeEnabled = result is ApiResult.Success
            // On success the code is shown as its string form. Otherwise the empy string resource
            // fills the slot.
            val discountText = if (result is ApiResult.Success) {
                result.value.code.toString()
            } else {
                stringResource(R.string.empy)
            }
            Text(
                text = discountText,
                color = black,
                style = TextStyle(background = if (shouldBeEnabled) white else textSecondary),
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.Bold,
                fontSize = 22.sp,
            )

            // An integer argument is a percentage, so 50 gives corners of half the smaller side,
            // which makes a pill shape.
            val shape = RoundedCornerShape(50)
            val border = BorderStroke(
                1.dp,
                if (shouldBeEnabled) red else textSecondary,
            )

            // The disabled colours keep a white container with textSecondary content. The Icon and
            // Text inside also set their own colours from the same check.
            val colors = ButtonDefaults.outlinedButtonColors(
                containerColor = white,
                contentColor = red,
                disabledContainerColor = white,
                disabledContentColor = textSecondary,
            )

            val contentPadding = PaddingValues(horizontal = 12.dp)

            // Keyed on result and context, so each new result gives a lambda that captures it, and
            // the copy always uses the code currently on screen.
            val clicked = remember(result, context) { { copyCodeOnClick(result, context) } }

            // Disabled unless the result is Success, so clicks are ignored then. copyCodeOnClick
            // checks again before copying.
            OutlinedButton(
                onClick = clicked,
                enabled = shouldBeEnabled,
                shape = shape,
                colors = colors,
                border = border,
                contentPadding = contentPadding,
            ) {
                Icon(
                    painter = painterResource(R.drawable.outline_content_copy_24),
                    contentDescription = null,
                    tint = if (result is ApiResult.Success) {
                        red
                    } else {
                        textSecondary
                    },
                )

                Spacer(modifier = Modifier.width(6.dp))

                Text(
                    text = stringResource(R.string.copy_code).uppercase(),
                    color = if (result is ApiResult.Success) red else textSecondary,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
        }
    }
}

/**
 * Does nothing for non-success results. On success it copies the code's string form first and only
 * then shows a short Toast.
 */
private fun copyCodeOnClick(result: ApiResult<DiscountResponse>, context: Context) {
    if (result is ApiResult.Success) {
        copyToClipboard(context, result.value.code.toString())
        Toast.makeText(context, context.getString(R.string.code_copied), Toast.LENGTH_SHORT).show()
    }
}

/**
 * 150dp illustration area. Both branches draw the voucher icon at full height, bottom-centred.
 * Success adds the popcorn image, fitted to the height, centred and pushed down 10dp. Otherwise
 * the error icon is drawn at its own size, bottom-centred. Color.Unspecified leaves the drawables
 * untinted.
 */
@Composable
private fun DiscountImage(
    result: ApiResult<DiscountResponse>,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(150.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        if (result is ApiResult.Success) {
            Icon(
                painter = painterResource(R.drawable.ic_voucher),
                contentDescription = null,
                tint = Color.Unspecified,
                modifier = Modifier
                    .fillMaxHeight()
                    .align(Alignment.BottomCenter),
            )
            Image(
                painterResource(R.drawable.popcorn),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(top = 10.dp)
                    .align(Alignment.Center),
                contentScale = ContentScale.FillHeight,
            )
        } else {
            Icon(
                painter = painterResource(R.drawable.ic_voucher),
                contentDescription = null,
                tint = Color.Unspecified,
                modifier = Modifier
                    .fillMaxHeight()
                    .align(Alignment.BottomCenter),
            )
            Icon(
                painter = painterResource(R.drawable.ic_error),
                contentDescription = null,
                tint = Color.Unspecified,
                modifier = Modifier
                    .align(Alignment.BottomCenter),
            )
        }
    }
}

/**
 * Rounded red button with 4dp elevation that forwards clicks unchanged. In this screen that means
 * onGenerateCode.
 */
@Composable
private fun GenerateCodeButton(
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        shape = RoundedCornerShape(24.dp),
        colors = ButtonDefaults.buttonColors(containerColor = red),
        elevation = ButtonDefaults.buttonElevation(defaultElevation = 4.dp),
    ) {
        Icon(
            imageVector = Icons.Default.CrisisAlert,
            contentDescription = null,
            tint = Color.Unspecified,
        )
        Spacer(modifier = Modifier.width(8.dp))
        // Kotlin's uppercase() uses the invariant locale, so the label's case does not depend on
        // the device language.
        Text(
            text = stringResource(R.string.generate_code).uppercase(),
            color = white,
            fontWeight = FontWeight.Bold,
            fontSize = 13.sp,
        )
    }
}

/**
 * The two logos share the width with even spacing and are drawn untinted.
 */
@Composable
private fun LogoRow() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(painter = painterResource(R.drawable.ic_helios_logo), contentDescription = null, tint = Color.Unspecified)
        Icon(painter = painterResource(R.drawable.ic_zet_logo), contentDescription = null, tint = Color.Unspecified)
    }
}

/**
 * Shared title style: the string resource is drawn bold, black and centred on top of the
 * titleLarge typography.
 */
@Composable
private fun TitleText(titleRes: Int) {
    Text(
        text = stringResource(titleRes),
        textAlign = TextAlign.Center,
        color = black,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.titleLarge,
    )
}

/**
 * The close button is pushed to the right edge. Its touch area is 32dp while the glyph is only
 * 12.5dp.
 */
@Composable
private fun DiscountTopBar(onClose: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(
            onClick = onClose,
            modifier = Modifier.size(32.dp),
        ) {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = null,
                tint = black,
                modifier = Modifier.size(12.5.dp),
            )
        }
    }
}

/**
 * The clip label comes from the helios_promo string, and the clip body is the given text as plain
 * text.
 */
private fun copyToClipboard(context: Context, text: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(context.getString(R.string.helios_promo), text))
}

/**
 * Thin wrapper for DiscountView's remembered lambda. The screen reads nothing else from the model,
 * so any visible change after the call must come through discountState.
 */
private fun onGenerateCode(model: HeliosPromoViewModel) {
    model.generateCode()
}
