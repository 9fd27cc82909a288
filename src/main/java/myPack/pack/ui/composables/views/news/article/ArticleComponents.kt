/*
 * Turns each parsed article block into on-screen content, with NewsBlockView as the single entry
 * point that dispatches on the block's subtype to a dedicated composable. Text blocks are drawn
 * with Compose Text or, for HTML, with a TextView whose bold spans are swapped for the app's bold
 * font. Social posts and videos are Android views wrapped by AndroidView: WebViews fed either a
 * direct URL or a small generated HTML page, and a YouTube player view. The Instagram, Twitter and
 * YouTube composables keep the created view in a remembered holder that the factory fills, so a
 * DisposableEffect keyed on Unit can pass it to cleanup code when the block leaves composition.
 * Recommended-article blocks report taps upward through the onArticleClicked callback.
 */
package myPack.pack.ui.composables.views.news.article

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import coil.compose.AsyncImage
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import myPack.pack.R
import myPack.pack.data.model.news.article.NewsBlock
import myPack.pack.data.model.news.article.RecommendedArticleItem
import myPack.pack.ui.theme.articleInfoBg
import myPack.pack.ui.theme.articleInfoBgContainer
import myPack.pack.ui.theme.black
import myPack.pack.ui.theme.red
import myPack.pack.ui.theme.white
import myPack.pack.utils.CustomTypefaceSpan

/**
 * Builds the WebView for a Facebook post. JavaScript and DOM storage are turned on before loading
 * because the generated page depends on the SDK script. The page is loaded from a string with the
 * Facebook origin as its base URL, so the script and its requests run as if the page came from
 * that host.
 */
private fun createFacebookWebView(context: Context, articleData: String): WebView {
    return WebView(context).apply {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        loadDataWithBaseURL(
            "https://www.facebook.com",
            articleData,
            "text/html",
            "UTF-8",
            null
        )
    }
}

/**
 * Draws a list of rows as a simple grid and treats row 0 as the header, giving it a faint
 * primary-colour tint and bold text. Every cell gets weight 1f, so the cells of one row share its
 * width equally. A row of 3 cells gives each a third and a row of 2 gives each a half, so columns
 * line up only when all rows have the same cell count. An empty list draws just the padded column.
 */
@Composable
fun ArticleTable(rows: List<List<String>>) {
    // The outer 16dp padding acts as a margin around the rounded clip, and the 8dp padding inside
    // it insets the rows from the clipped edge.
    Column(
        modifier = Modifier
            .padding(16.dp)
            .clip(RoundedCornerShape(12.dp))
            .padding(8.dp)
    ) {
        rows.forEachIndexed { rowIndex, row ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp)
                    .background(
                        if (rowIndex == 0) MaterialTheme.colorScheme.primary.copy(alpha = 0.1f)
                        else Color.Transparent
                    ),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Cells are trimmed before display, so whitespace around a cell's text does not
                // shift it within its column.
                row.forEach { cell ->
                    Text(
                        text = cell.trim(),
                        modifier = Modifier.weight(1f),
                        fontSize = 15.sp,
                        fontWeight = if (rowIndex == 0) FontWeight.Bold else FontWeight.Normal
                    )
                }
            }
        }
    }
}

/**
 * Shows an emphasis block as plain italic text at 90% black opacity, with the same 16dp and 8dp
 * insets as paragraphs.
 */
@Composable
fun EmTextCompose(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        color = black.copy(alpha = 0.9f),
        fontSize = 16.sp,
        fontStyle = FontStyle.Italic
    )
}

/**
 * Shows the embed's preview image, and nothing at all when imageUrl is null. aspectRatio comes
 * before the padding, so the 16:9 box is measured on the full width and the image sits inside it
 * after the side padding. At 360dp width the box is 202.5dp tall and the image area is 328dp wide.
 */
@Composable
fun EmbedCompose(block: NewsBlock.Embed) {
    block.imageUrl?.let { imageUrl ->
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f)
                .padding(horizontal = 16.dp),
            contentScale = ContentScale.FillWidth
        )
    }
}

/**
 * Embeds one Facebook post by generating a page that loads the SDK with XFBML parsing on. The
 * script finds the div with class fb-post and replaces it with the post named in data-href. The
 * post URL is HTML-encoded so that quotes or ampersands cannot break the attribute; for example,
 * "&" becomes "&amp;".
 */
@Composable
private fun FacebookCompose(articleData: String) {
    val html = """
    <html>
      <body>
        <div id="fb-root"></div>
        <script async defer crossorigin="anonymous" 
                src="https://connect.facebook.net/en_US/sdk.js#xfbml=1&version=v17.0"></script>
        <div class="fb-post" 
             data-href="${TextUtils.htmlEncode(articleData)}" 
             data-show-text="true" 
             data-width="auto">
        </div>
      </body>
    </html>
""".trimIndent()
    // The factory runs once per view and there is no update block, so a later change to
    // articleData does not reload the page.
    AndroidView(
        factory = { ctx: Context -> createFacebookWebView(ctx, html) },
        modifier = Modifier.padding(horizontal = 16.dp)
    )
}

/**
 * Renders an HTML string in a TextView, using the app's regular and bold fonts.
 */
@Composable
fun HtmlText(
    html: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = 17.sp,
) {
    // All setup happens in the factory, which AndroidView runs once when the TextView is created.
    // There is no update block, so later changes to html, color or fontSize are not applied to an
    // existing view. Both fonts are loaded for each view created.
    AndroidView(
        modifier = modifier,
        factory = { ctx ->
            val normalFont = ResourcesCompat.getFont(ctx, R.font.sf_regular)!!
            val boldFont = ResourcesCompat.getFont(ctx, R.font.sf_bold)!!
            TextView(ctx).apply {
                // Inherit theme text style
                setTextAppearance(R.style.ZetTextStyle)

                // Override color only if explicitly provided
                if (color != Color.Unspecified) setTextColor(color.toArgb())

                // Use Compose-like sizing
                setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize.value)
                // Aligns text to the start edge of the layout direction, so right-to-left text
                // aligns to the right.
                textAlignment = View.TEXT_ALIGNMENT_VIEW_START

                // Turn escaped "\u003C", "\u003E" and "\u002F" sequences back into characters
                val processedHtml = html
                    .replace("\\u003C", "<")
                    .replace("\\u003E", ">")
                    .replace("\\u002F", "/")

                // Insert a missing space after a closing </a> or </strong> that is directly followed by a letter.
                val fixedHtml = processedHtml.replace(
                    Regex("(</(a|strong)>)(?=\\p{L})"),
                    "$1 "
                )

                val spanned =
                    HtmlCompat.fromHtml(
                        fixedHtml,
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )

                // Replace any bold spans with our custom typeface span
                val ss = SpannableString(spanned)
                // getSpans returns an array snapshot, so removing spans inside the loop does not
                // disturb the iteration.
                val boldSpans = ss.getSpans(0, ss.length, StyleSpan::class.java)
                for (span in boldSpans) {
                    // Only pure bold is swapped; italic and bold-italic StyleSpans stay in place
                    // unchanged.
                    if (span.style == Typeface.BOLD) {
                        // Positions are read before removal because, once removeSpan has run, the
                        // span's start and end are reported as -1.
                        val start = ss.getSpanStart(span)
                        val end = ss.getSpanEnd(span)
                        ss.removeSpan(span)
                        // The custom span covers exactly the range of the bold span it replaces.
                        ss.setSpan(
                            CustomTypefaceSpan(boldFont),
                            start,
                            end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }

                // Apply regular font and set the text
                typeface = normalFont
                // The regular typeface is the base for all the text, and the bold typeface spans
                // override it only over their own ranges.
                text = ss
            }
        }
    )
}

/**
 * Embeds an Instagram post. When the URL yields a segment and a shortcode, it builds a page
 * holding an iframe of the post's embed URL at the requested height. Otherwise it loads the raw
 * URL in a plain WebView.
 */
@Composable
private fun InstagramCompose(
    url: String,
    modifier: Modifier = Modifier,
    heightDp: Dp = 250.dp
) {
    // The iframe height in the HTML is given in CSS pixels, which match dp under the device-width
    // viewport; the default 250.dp becomes height="250".
    val heightPx = heightDp.value.toInt()
    // Keyed on url, so the parse reruns only when the URL changes, not on every recomposition.
    val segPair = remember(url) { extractSegmentAndShortcode(url) }
    // Fallback: if the shortcode cannot be parsed, load the URL directly in a WebView.
    if (segPair == null) {
        AndroidView(
            factory = { ctx -> createInstagramWebView(ctx, url) },
            modifier = modifier
        )
        // Returning here skips the remembered state and the effect below, so the fallback view is
        // not passed to the disposal code.
        return
    }
    val (seg, code) = segPair
    // Rebuilds the embed address from the parsed parts and drops any query string from the
    // original URL. For example, segment "reel" and code "ABC" give the path /reel/ABC/embed.
    val embedUrl = "https://www.instagram.com/$seg/$code/embed"
    // Zeroed margins and a transparent body let the 100%-wide iframe fill the WebView edge to
    // edge, and the embed URL is HTML-encoded before it goes into the src attribute.
    val html = """
        <!doctype html>
        <html>
        <head>
          <meta name="viewport" content="width=device-width,initial-scale=1"/>
          <style>body{margin:0;padding:0;background:transparent} iframe{border:0}</style>
        </head>
        <body>
          <iframe src="${TextUtils.htmlEncode(embedUrl)}" width="100%" height="$heightPx" frameborder="0" scrolling="no" allowtransparency="true"></iframe>
        </body>
        </html>
    """.trimIndent()
    // Holds the created WebView so the disposal result built in the effect can reach it; the
    // factory writes it once.
    val stateRef = remember { mutableStateOf<WebView?>(null) }
    // update points at a no-op, so recompositions never touch the loaded page.
    AndroidView(
        factory = { ctx -> createInstagramStateWebView(stateRef, html, ctx) },
        modifier = modifier.padding(horizontal = 16.dp),
        update = ::onInstagramWebViewUpdate
    )
    // Keyed on Unit, the effect is set up once when the composable enters composition and disposed
    // when it leaves. It receives the same stateRef that the factory filled.
    DisposableEffect(Unit) { createInstagramDisposableEffect(stateRef) }
}

/**
 * Finds the first path segment equal to p, tv or reel and pairs it with the segment after it.
 * pathSegments drops empty parts and the query, so the path /p/XYZ/ followed by ?igsh=1 gives
 * ["p", "XYZ"] and the pair (p, XYZ). It returns null when there is no such segment, when that
 * segment is the last one (as in /reel/), and when parsing throws.
 */
private fun extractSegmentAndShortcode(url: String): Pair<String, String>? {
    return try {
        val parsed = Uri.parse(url)
        val segs = parsed.pathSegments
        // Expected patterns: /p/<code>/, /tv/<code>/, /reel/<code>/
        val idx = segs.indexOfFirst { it == "p" || it == "tv" || it == "reel" }
        // The size check guarantees that segs[idx + 1] exists before it is read.
        if (idx != -1 && segs.size > idx + 1) {
            segs[idx] to segs[idx + 1] // (segment, code)
        } else null
    } catch (_: Exception) {
        null
    }
}

/**
 * Loads the post URL straight into a WebView with JavaScript on; it is used only when the URL
 * cannot be split into a segment and a shortcode.
 */
private fun createInstagramWebView(context: Context, articleData: String): WebView {
    return WebView(context).apply {
        settings.javaScriptEnabled = true
        loadUrl(articleData)
    }
}

/**
 * Creates and configures the WebView for the generated iframe page. It stores the view in state
 * first so the disposal code can find it, even though the factory also returns it.
 */
private fun createInstagramStateWebView(
    state: MutableState<WebView?>,
    html: String,
    context: Context
): WebView {
    return WebView(context).also { wv ->
        state.value = wv
        wv.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            databaseEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            builtInZoomControls = false
            cacheMode = WebSettings.LOAD_DEFAULT
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            // Appends a marker to the default user agent instead of replacing it, so the engine's
            // normal identification stays in the string.
            userAgentString = userAgentString + " InstagramEmbedAndroid"
        }
        // CookieManager is a single shared instance, so accepting cookies applies to all WebViews.
        // Third-party cookie acceptance, by contrast, is set per WebView and is enabled here only
        // for this one.
        CookieManager.getInstance().apply {
            setAcceptCookie(true)
            setAcceptThirdPartyCookies(wv, true)
        }
        // A transparent background lets the Compose content behind it show through while the embed
        // loads.
        wv.setBackgroundColor(Color.Transparent.toArgb())
        wv.webChromeClient = WebChromeClient()
        // Navigation handling is delegated to InstagramWebViewClient, which is given the Context.
        wv.webViewClient = InstagramWebViewClient(context)
        // Loading the string with the Instagram origin as base URL makes the page itself count as
        // that origin, so the iframe from the same host is not cross-origin to it.
        wv.loadDataWithBaseURL(
            "https://www.instagram.com",
            html,
            "text/html",
            "utf-8",
            null
        )
    }
}

/**
 * Its signature matches AndroidView's update parameter, which runs after the factory and again
 * whenever state it reads changes.
 */
private fun onInstagramWebViewUpdate(webView: WebView) {
    // Nothing to update after the WebView has been created.
}

/**
 * Declared on DisposableEffectScope so it can be the last expression of a DisposableEffect block.
 * The returned InstagramWebViewDisposable receives the shared state that holds the created
 * WebView.
 */
private fun DisposableEffectScope.createInstagramDisposableEffect(
    state: MutableState<WebView?>
): DisposableEffectResult = InstagramWebViewDisposable(state)

/**
 * Dispatches one block to the composable for its subtype. Every text-like branch uses 16dp side
 * padding so the blocks line up, and onArticleClicked is passed only to the two
 * recommended-article branches.
 */
@Composable
fun NewsBlockView(
    block: NewsBlock,
    onArticleClicked: (String) -> Unit
) {
    // Headers are parsed as HTML and flattened with toString, so entities are decoded but all
    // styling is dropped. For example, "A &amp; B" shows as "A & B" in plain bold.
    when (block) {
        is NewsBlock.Paragraph -> HtmlText(
            html = block.text,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
        )

        is NewsBlock.Header -> Text(
            text = HtmlCompat.fromHtml(
                block.text,
                HtmlCompat.FROM_HTML_MODE_LEGACY
            ).toString(),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            fontWeight = FontWeight.Bold,
            fontSize = 20.sp
        )

        is NewsBlock.SummaryList -> Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(
                    if (block.summary) articleInfoBgContainer else white
                )
        ) {
            // A summary list gets a tinted container, a header row with an icon and a title, and
            // items in the accent colour. A plain list draws the same bullet rows in black on
            // white.
            if (block.summary) {
                Row(
                    modifier = Modifier.padding(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_article_info),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = stringResource(R.string.from_article),
                        fontWeight = FontWeight.Bold,
                        color = articleInfoBg,
                        fontSize = 18.sp
                    )
                }
                // Each item is a bullet Text followed by an HtmlText weighted 1f, so wrapped lines
                // of an item stay indented past the bullet instead of running under it.
                block.items.forEach { item ->
                    Row(
                        verticalAlignment = Alignment.Top,
                        modifier = Modifier.padding(
                            start = 8.dp,
                            top = 0.dp,
                            end = 8.dp,
                            bottom = 4.dp
                        )
                    ) {
                        Text(
                            "• ",
                            color = articleInfoBg,
                            style = MaterialTheme.typography.bodyLarge
                        )
                        // Items are rendered as HTML, so links and bold parts inside a list entry
                        // look the same as in paragraphs.
                        HtmlText(
                            html = item,
                            modifier = Modifier.weight(1f),
                            color = articleInfoBg,
                            fontSize = 16.sp
                        )
                    }
                }
            } else {
                // Non-summary list rendering
                block.items.forEach { item ->
                    Row(
                        verticalAlignment = Alignment.Top,
                        modifier = Modifier.padding(
                            start = 8.dp,
                            top = 0.dp,
                            end = 8.dp,
                            bottom = 4.dp
                        )
                    ) {
                        Text("• ", color = black, style = MaterialTheme.typography.bodyLarge)
                        HtmlText(
                            html = item,
                            modifier = Modifier.weight(1f),
                            color = black,
                            fontSize = 16.sp
                        )
                    }
                }
            }
        }

        is NewsBlock.RecommendedArticles -> RecommendedArticles(
            ids = block.ids,
            articles = block.articles,
            onArticleClicked = onArticleClicked
        )

        is NewsBlock.RecommendedArticle -> RecommendedArticle(
            id = block.id,
            image = block.image,
            title = block.title,
            onArticleClicked = onArticleClicked
        )

        is NewsBlock.YouTube -> YouTubePlayerCompose(articleData = block.videoId)

        is NewsBlock.Facebook -> FacebookCompose(block.url)
        is NewsBlock.Instagram -> InstagramCompose(block.url)
        is NewsBlock.Twitter -> TwitterCompose(block.url)
        is NewsBlock.Social -> SocialCompose(block.url)
        is NewsBlock.Quote -> QuoteCompose(block.text, block.author)
        is NewsBlock.Embed -> EmbedCompose(block)
        is NewsBlock.Em -> EmTextCompose(block.text)
        is NewsBlock.Table -> ArticleTable(block.rows)
    }
}

/* ---------- Additional composables wired for block rendering ---------- */

@Composable
private fun QuoteCompose(text: String, author: String?) {
    // IntrinsicSize.Min sizes the row to its content's height. This gives the accent bar's
    // fillMaxHeight a bounded height equal to the quote text plus the author line.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Full-height vertical accent line
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .width(3.dp)
                .background(red)
        )
        Spacer(Modifier.width(12.dp))
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                text = text,
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 22.sp
            )
            // With no author the column holds only the quote, and the bar shrinks to match it.
            if (author != null) {
                Text(
                    text = "– $author",
                    modifier = Modifier.padding(top = 6.dp),
                    color = Color.Gray,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal
                )
            }
        }
    }
}

/**
 * Draws a single promoted article: a heading from the dont_miss string, the image when one is
 * given, and a bullet with the underlined title. Only the title text is clickable, and a tap
 * reports the article's id through the callback.
 */
@Composable
private fun RecommendedArticle(
    id: String,
    image: String?,
    title: String?,
    onArticleClicked: (String) -> Unit
) {
    // Fully rendered recommended article view: Header, optional image, and tappable title line.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(12.dp))
        Text(
            text = stringResource(R.string.dont_miss),
            fontWeight = FontWeight.Bold,
            fontSize = 17.sp
        )
        Spacer(Modifier.height(4.dp))
        // When image is null, the two 4dp spacers around it still apply, leaving an 8dp gap
        // between the heading and the title.
        image?.let {
            AsyncImage(
                model = it,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth()
            )
        }
        Spacer(Modifier.height(4.dp))
        Row(
            verticalAlignment = Alignment.Top,
            modifier = Modifier.padding(
                start = 8.dp,
                top = 0.dp,
                end = 8.dp,
                bottom = 4.dp
            )
        ) {
            Text("• ", color = articleInfoBg)
            // A null title falls back to a string resource, so there is always a line to tap.
            Text(
                text = title ?: stringResource(R.string.recommended_article),
                modifier = Modifier
                    .weight(1f)
                    .clickable { notifyRecommendedArticleClicked(id, onArticleClicked) },
                color = articleInfoBg,
                textDecoration = TextDecoration.Underline
            )
        }
    }
}

/**
 * Called from the title's click handler, it builds the key the callback receives. For example, id
 * "123" is passed on as "123-wiadomosci".
 */
private fun notifyRecommendedArticleClicked(id: String, onArticleClicked: (String) -> Unit) {
    // The article is opened by its id with the "-wiadomosci" suffix
    onArticleClicked.invoke("$id-wiadomosci")
}

/**
 * Lists recommended articles in a horizontal lazy row with one item per id. Each item's content
 * comes from RecommendedArticleItem2, which is built with the full articles list and the callback
 * and then invoked with the item scope and the index.
 */
@Composable
private fun RecommendedArticles(
    ids: List<String>,
    articles: List<RecommendedArticleItem>,
    onArticleClicked: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.recommended_articles),
            fontWeight = FontWeight.Bold,
            fontSize = 16.sp
        )
        Spacer(Modifier.height(12.dp))
        LazyRow {
            // The id is the item key, so ids must be unique within the list, because Compose
            // rejects duplicate keys in a lazy list. count comes from ids alone, and articles is
            // read only by the item content.
            items(
                count = ids.size,
                key = { index -> getRecommendedArticleItem(index, ids) }
            ) { index ->
                RecommendedArticleItem2(articles, onArticleClicked, ids).invoke(this, index)
            }
        }
    }
}

/**
 * index is always below ids.size here because the lazy row's count is ids.size.
 */
private fun getRecommendedArticleItem(index: Int, ids: List<String>): String = ids[index]


/**
 * Shows any other social link by loading its URL directly as a page in a WebView with JavaScript
 * on.
 */
@Composable
private fun SocialCompose(url: String) {
    AndroidView(
        factory = { ctx -> createSocialWebView(ctx, url) },
        modifier = Modifier.padding(horizontal = 16.dp)
    )
}

private fun createSocialWebView(context: Context, articleData: String): WebView {
    return WebView(context).apply {
        settings.javaScriptEnabled = true
        loadUrl(articleData)
    }
}

/**
 * Embeds a tweet through a page whose blockquote with class twitter-tweet is replaced by the
 * widgets script with the rendered post. Before HTML-encoding, the URL has one domain string
 * replaced by another wherever it occurs, not only in the host.
 */
@Composable
private fun TwitterCompose(url: String, modifier: Modifier = Modifier) {
    val tweetHtml = """
        <!doctype html>
        <html>
        <head>
            <meta name="viewport" content="width=device-width, initial-scale=1"/>
            <style>
                body { background-color: transparent; margin: 0; padding: 0; }
            </style>
        </head>
        <body>
            <blockquote class="twitter-tweet">
                <a href="${TextUtils.htmlEncode(url.replace("x.com", "twitter.com"))}"></a>
            </blockquote>
            <script async src="https://platform.twitter.com/widgets.js" charset="utf-8"></script>
        </body>
        </html>
    """.trimIndent()
    // A one-slot array holds the created WebView. Unlike a state object, writing to it does not
    // trigger recomposition, and the remembered array survives recompositions.
    val twitterViewRef = remember { arrayOfNulls<WebView>(1) }
    AndroidView(
        factory = { ctx: Context ->
            createTwitterWebView(twitterViewRef, tweetHtml, ctx)
        },
        modifier = modifier.padding(horizontal = 16.dp)
    )
    // Set up once on entry; the TwitterWebViewDisposable built from the same holder is disposed
    // when the tweet leaves composition.
    DisposableEffect(Unit) {
        createTwitterDisposableEffect(twitterViewRef)
    }
}

private fun createTwitterWebView(
    holder: Array<WebView?>,
    html: String,
    context: Context
): WebView {
    return WebView(context).apply {
        // The holder is filled before any configuration, so the disposal code sees the view as
        // soon as the factory has run.
        holder[0] = this
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.builtInZoomControls = false
        settings.displayZoomControls = false
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        val webView = this
        CookieManager.getInstance().apply {
            setAcceptCookie(true)
            setAcceptThirdPartyCookies(webView, true)
        }
        // An ARGB value of zero is fully transparent, so the Compose background shows through
        // until the widget draws.
        setBackgroundColor(0x00000000)
        webChromeClient = WebChromeClient()
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // another app.
        webViewClient = WebViewClient()
        // The page is loaded with the Twitter origin as its base URL, which matches the host in
        // the rewritten link.
        loadDataWithBaseURL(
            "https://twitter.com",
            html,
            "text/html",
            "utf-8",
            null
        )
    }
}

private fun DisposableEffectScope.createTwitterDisposableEffect(
    holder: Array<WebView?>
): DisposableEffectResult = TwitterWebViewDisposable(holder)

/**
 * Hosts a YouTube player for the block's video id at 16:9 across the width. The view is kept in a
 * one-slot array so it can be released when the block leaves composition.
 */
@Composable
private fun YouTubePlayerCompose(articleData: String) {
    val playerViewRef = remember { arrayOfNulls<YouTubePlayerView>(1) }
    AndroidView(
        factory = { ctx: Context ->
            createYouTubePlayerView(ctx, articleData).also { playerViewRef[0] = it }
        },
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(16f / 9f)
            .padding(horizontal = 16.dp)
    )
    DisposableEffect(Unit) {
        // release frees the player's resources, and the ?. call skips it if the factory never ran.
        onDispose { playerViewRef[0]?.release() }
    }
}

/**
 * Creates the player view and registers a YouTubeReadyListener built with the video id. The
 * listener is attached before the view is returned, so it is in place before the view is added to
 * the layout.
 */
private fun createYouTubePlayerView(
    ctx: Context,
    videoId: String
): YouTubePlayerView {
    return YouTubePlayerView(ctx).apply {
        addYouTubePlayerListener(YouTubeReadyListener(videoId))
    }
}
