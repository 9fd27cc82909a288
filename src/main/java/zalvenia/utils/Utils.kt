/*
 * Holds the app's fixed endpoint URLs, ids and tuning constants, plus stateless helpers for
 * downloading and reading responses. fetchXmlFromUrl downloads a body as text off the main thread,
 * parseXml turns such text into a DOM Document, and containsTag searches that tree for an element
 * name. parseHistoryData and parseRdsData unwrap an ApiResult and return null for anything other
 * than a success. The object keeps no mutable state, so the helpers can be called in any order.
 */
package zalvenia.utils

import java.io.StringReader
import java.net.HttpURLConnection
import java.net.URL
import javax.xml.parsers.DocumentBuilderFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import org.w3c.dom.Document
import org.w3c.dom.Node
import org.xml.sax.InputSource
import zalvenia.data.ApiResult
import zalvenia.data.model.history.History
import zalvenia.data.model.rds.RdsData

object Utils {
    const val MAIN_CHANNEL_ID = 11617
    const val BASE_URL = "https://www.broadcaster.example/"
    const val SITE = "https://www.station.example"
    const val SWIPED_PLAYER_INFO = "https://player.station.example/api/zalvenia-radio/schedule"
    const val PROGRAMS_URL =
        "https://player.station.example/api/podcasts/getProgramList/(station)/zalvenia"
    const val PODCASTS_URL =
        "https://player.station.example/api/podcasts/getCurrentPodcastList/(station)/zalvenia"
    const val CHANNELS_URL = "https://player.station.example/api/channels/(station)/zalvenia"
    /**
     * The {node_id} placeholder is left as written here and is not filled in by any code in this
     * object.
     */
    const val PODCASTS_BY_PROGRAM_URL =
        "https://player.station.example/api/podcasts/getPodcastListByProgram/(node)/{node_id}/(station)/zalvenia"
    const val CONTEST_URL = "https://konkursy.station.example/esi/block/json/json"
    const val CHART_URL = "https://player.station.example/esi/block/endpoint/chart"
    /**
     * As with the podcast URL, the {id} placeholder stays literal in this constant.
     */
    const val VOTE_URL = "https://player.station.example/Radio/app/chartVoting/index.php/vote/vote/position/{id}"

    const val DEFAULT_NEWS_URL =
        "https://wiadomosci.station.example/externals/xml/iphone/polska_gnews.json"
    const val RADIO_NEWS_URL =
        "https://horoskopy.station.example/externals/xml/iphone/najnowsze.json"
    const val MUSIC_NEWS_URL = "https://zdrowie.station.example/externals/xml/iphone/najnowsze.json"
    const val SPORT_NEWS_URL = "https://wiadomosci.station.example/externals/xml/iphone/polityka_gnews.json"
    const val HEALTHS_NEWS_URL = "https://wiadomosci.station.example/externals/xml/iphone/biznes.json"
    const val SERIALS_NEWS_URL = "https://wiadomosci.station.example/externals/xml/iphone/nauka_gnews.json"
    const val FILMS_NEWS_URL = "https://wiadomosci.station.example/externals/xml/iphone/pogoda_gnews.json"
    const val BUSINESS_NEWS_URL = "https://wiadomosci.station.example/externals/xml/iphone/swiat_gnews.json"
    const val TRAVEL_NEWS_URL = "https://wiadomosci.station.example/externals/xml/iphone/kultura.json"
    const val LATEST_NEWS_URL = "https://wiadomosci.station.example/externals/xml/iphone/najnowsze.json"
    const val ENTERTAINMENT_NEWS_URL = "https://wiadomosci.station.example/externals/xml/iphone/sport.json"

    const val MAIN_CHANNEL = "https://rds.broadcaster.example/reader/var/zalvenia.json"

    const val FIRST_CHART = "first"
    const val SECOND_CHART = "second"
    const val VAST_XML_TAG = "VAST_XML"
    const val LINK_FROM_FCM = "url"

    const val INSTAGRAM = "https://www.instagram.com/example_station/"
    const val FACEBOOK = "https://www.facebook.com/examplestation"
    const val RADIO_ZET_APP_LINK = "https://play.google.com/store/apps/details?id=myPack.pack"

    const val VAST_LINK = "https://pubads.g.doubleclick.net/gampad/ads?iu=/00000000/App/Station_player&description_url=http%3A%2F%2Fstation.example&tfcd=0&npa=0&ad_type=audio_video&sz=400x300|640x480&min_ad_duration=5000&max_ad_duration=30000&gdfp_req=1&output=vast&plcmt=1&vpmute=0&unviewed_position_start=1&env=vp&impl=s&correlator="

    const val BASE_RED_PHONE = "https://rdsrating.broadcaster.example/rds/rate"
    /**
     * The date is inserted as given, with no URL encoding, and the query always asks for 20 tracks
     * for this emitter.
     */
    fun getHistoryUrl(date: String): String {
        return "https://rds.broadcaster.example/reader/history.php?true=jsonData&startDate=$date&emitter=zalvenia&trackCount=20&callback=jsonData"
    }

    const val REWIND_VALUE = 10_000
    const val ANIMATED_SLIDER_CARD_SIZE = 3
    const val LIVE_TARGET_OFFSET_MS = 5_000L
    const val SERIAL_PODCAST_ID = "601075"
    const val MAX_VOTE_COUNT =5

    // Searches the node and all its descendants for an element with the given name.
    fun containsTag(node: Node, tagName: String): Boolean {
        // A depth-first search that checks the node itself before its children and stops at the
        // first match. For example, given a parsed Document holding <VAST><Ad/></VAST> and the
        // name "Ad", the Document node is not an element, so the search goes into VAST, then into
        // Ad, and returns true. The recursion goes as deep as the tree does.
        if (node.nodeType == Node.ELEMENT_NODE && node.nodeName == tagName) {
            return true
        }
        val childNodes = node.childNodes
        for (i in 0 until childNodes.length) {
            if (containsTag(childNodes.item(i), tagName)) {
                return true
            }
        }
        return false
    }

    suspend fun fetchXmlFromUrl(urlString: String, contentType: String?): String =
        withContext(Dispatchers.IO) {
            // The cast fails with ClassCastException for a URL whose scheme does not give an HTTP
            // connection.
            val connection = URL(urlString).openConnection() as HttpURLConnection
            try {
                // The request keeps the default GET method, and the header is added only when a
                // content type is given.
                if (contentType != null) {
                    connection.setRequestProperty("Content-Type", contentType)
                }
                // The whole body is read into memory as UTF-8, and use closes the reader. For an
                // error status, getInputStream throws IOException, which reaches the caller.
                connection.inputStream.bufferedReader().use { it.readText() }
            } finally {
                // Runs on success and on failure, so the connection is released even when reading
                // throws.
                connection.disconnect()
            }
        }

    fun parseHistoryData(data: ApiResult<ResponseBody>): List<History>? {
        if (data is ApiResult.Success) {
            // Any non-success result gives null, so callers cannot tell a failure from a missing
            // value.
            return data.value.toHistoryData()
        }
        return null
    }

    fun parseRdsData(rdsData: ApiResult<ResponseBody>, channelName: String? = null): RdsData? {
        if (rdsData is ApiResult.Success) {
            val value = rdsData.value
            // A success whose body is null also gives null. channelName is passed through
            // unchanged and defaults to null.
            if (value != null) {
                return value.toNowRdsData(channelName)
            }
        }
        return null
    }

    fun parseXml(xmlString: String): Document {
        val factory = DocumentBuilderFactory.newInstance().apply {
            // External entities are never resolved; unsupported features are ignored.
            isExpandEntityReferences = false
            runCatching { setFeature("http://xml.org/sax/features/external-general-entities", false) }
            runCatching { setFeature("http://xml.org/sax/features/external-parameter-entities", false) }
        }
        // The default factory is not namespace-aware, and malformed text throws SAXException
        // instead of returning a partial Document.
        return factory.newDocumentBuilder()
            .parse(InputSource(StringReader(xmlString)))
    }
}
