package myPack.pack.utils

/**
 * Centralny obiekt z globalnymi stałymi używanymi w aplikacji
 * Zawiera następujące kategorie stałych:
 * - URL-e API i endpointów
 * - Linki do mediów społecznościowych
 * - URL-e do źródeł newsów
 * - Wartości konfiguracyjne
 * - Inne globalnie używane wartości
 */
object Consts {

    /**
     * Bazowy URL strony głównej
     */
    const val SITE = "https://www.examplefm.example"

    /**
     * Bazowy URL
     */
    const val BASE_URL = ("https://www.broadcaster.example/")

    /**
     * Profil na Facebooku
     */
    const val FACEBOOK = ("https://www.facebook.com/examplefm")

    /**
     * Base for the channel, chart, schedule and podcast endpoints below; changing it moves all of
     * them.
     */
    const val PLAYER_URL = ("https://player.examplefm.example")

    /**
     * API kanałów
     */
    const val CHANNELS_URL = "$PLAYER_URL/api/channels/" + "(station)/examplefm"

    /**
     * API listy przebojów
     */
    const val CHART_URL = "$PLAYER_URL/esi/block/endpoint/chart"


    /**
     * API ramówki
     */
    const val ON_RADIO_URL = "$PLAYER_URL/api/examplefm-radio/schedule"

    /**
     * API programów
     */
    const val PROGRAMS_URL = "$PLAYER_URL/api/podcasts/getProgramList/" + "(station)/examplefm"

    /**
    * API podcastów
    */
    const val PODCASTS_URL = "$PLAYER_URL/api/podcasts/getCurrentPodcastList/" + "(station)/examplefm"

    /**
     * API podcastów danego programu
     */
    const val PODCASTS_BY_PROGRAM_URL = "$PLAYER_URL/api/podcasts/getPodcastListByProgram/" + "(node)/{node_id}/(station)/examplefm"

    /**
     * Bazowy link do domeny Gemius
     */
    const val GEMIUS_URL = "https://gapl.hit.gemius.pl"

    /**
     * API stories
     */
    const val STORIES =
        ("https://rozrywka.examplefm.example/stories/getData")

    /**
     * API konkursów
     */
    const val CONTEST_URL = "https://konkursy.examplefm.example/esi/block/json/json"

    /**
     * Endpoint głosowania na pozycję listy
     */
    const val VOTE_URL =  "https://player.examplefm.example/app/chartVoting/index.php/vote/vote/position/{id}"

    /**
     * A complete request URL with its query already filled in, used as it stands.
     */
    const val HISTORY = "https://rds.broadcaster.example/reader/history.php?true=jsonData&startDate=date&emitter=examplefm&trackCount=20&callback=jsonData"

    /**
     * Maximum number of votes
     */
    const val MAX_VOTE_COUNT = 5

    /**
     * Pierwszy chart
     */
    const val FIRST_CHART = "first"

    /**
     * Drugi chart
     */
    const val SECOND_CHART = "second"

    /**
     * Main channel
     */
    const val MAIN_CHANNEL_ID = 11617

    /**
     * Main channel json
     */
    const val MAIN_CHANNEL = "https://rds.broadcaster.example/reader/var/examplefm.json"

    /**
     * Linki do profili społecznościowych
     */
    const val INSTAGRAM = "https://www.instagram.com/example_fm/"
    /**
     * Together with INSTAGRAM and FACEBOOK, this is one of the social profile links.
     */
    const val TIKTOK = "https://www.tiktok.com/@example.fm"

    const val HELIOS_LINK = "https://konkursy.examplefm.example/Srody-z-kinem"
    /**
     * The token segment must be replaced before this link is usable.
     */
    const val LOTERIA_LINK =
        "https://konkursy.examplefm.example/Loteria/home/token=YOUR_TOKEN,utm_source=examplefm,utm_medium=megaboard,utm_campaign=traf_wygrana,utm_content=bannerlink,utm_term=c03"

    const val DATA_CAPTURE_BASE_URL = "https://datalake-api.mediagroup.example/"

    /**
     * URL-e do źródeł newsów z różnych kategorii
     */
    const val LATEST_NEWS_URL = "https://wiadomosci.examplefm.example/externals/xml/iphone/najnowsze.json"
    /**
     * The category name in a constant does not always match the file it points to, so check the
     * path itself before reusing one.
     */
    const val DEFAULT_NEWS_URL = "https://wiadomosci.examplefm.example/externals/xml/iphone/polska_gnews.json"
    const val BUSINESS_NEWS_URL = "https://wiadomosci.examplefm.example/externals/xml/iphone/swiat_gnews.json"
    const val FILMS_NEWS_URL = "https://wiadomosci.examplefm.example/externals/xml/iphone/pogoda_gnews.json"
    const val MUSIC_NEWS_URL = "https://zdrowie.examplefm.example/externals/xml/iphone/najnowsze.json"
    const val HEALTHS_NEWS_URL = "https://wiadomosci.examplefm.example/externals/xml/iphone/biznes.json"
    const val ROZRYWKA_NEWS_URL = "https://rozrywka.examplefm.example/externals/xml/iphone/najnowsze.json"
    const val SPORT_NEWS_URL = "https://wiadomosci.examplefm.example/externals/xml/iphone/polityka_gnews.json"
    const val SERIALS_NEWS_URL = "https://wiadomosci.examplefm.example/externals/xml/iphone/nauka_gnews.json"

    /*
     * URL-e do Red Phone
     */
    const val BASE_RED_PHONE = "https://rdsrating.broadcaster.example/rds/rate"

    // Stałe konfiguracyjne

    /**
     * Opóźnienie aktualizacji w milisekundach
     */
    const val UPDATE_DELAY = 8000L

    /**
     * Ile milisekund wstecz ma być aktualny program
     */
    const val LIVE_TARGET_OFFSET_MS = 5_000L

    // Wartości domyślne
    const val VAST_XML_TAG = "VAST_XML"
    /**
     * No unit is shown; if it is milliseconds, 10_000 skips 10 seconds.
     */
    const val REWIND_VALUE = 10_000
    /**
     * The bracketed pvid and correlator values are placeholders, and the ad unit id must be filled
     * in before the tag is sent.
     */
    const val VAST_LINK =
        "https://pubads.g.doubleclick.net/gampad/ads?iu=YOUR_AD_UNIT_ID&msid=myPack.pack&&an=Example%20FM&url=https%3A%2F%2Fexamplefm.example&npa=0&ad_type=audio_video&sz=400x300%7C640x480%7C1x1&min_ad_duration=5000&max_ad_duration=30000&gdfp_req=1&output=vast&env=instream&unviewed_position_start=1&description_url=https%3A%2F%2Fexamplefm.example&pvid=[AppSetID_value]&pvid_s=scope_app&correlator=[timestamp]&plcmt=1&vpmute=0"
    const val RADIO_ZET_APP_LINK = "https://play.google.com/store/apps/details?id=myPack.pack"

}
