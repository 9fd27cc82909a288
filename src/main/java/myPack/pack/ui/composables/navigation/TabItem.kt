/*
 * Defines the news and chart tabs. Each constant pairs a shown label with a url string, and the
 * companion returns the two groups in their display order. Feed tabs hold JSON feed addresses,
 * while the two chart tabs hold short keys in that field.
 */
package myPack.pack.ui.composables.navigation

/**
 * tabName is the label text and url is the source string, and the constant name is independent of
 * both, so SPORT, for example, is labelled Polityka.
 */
enum class TabItem(val tabName: String,val url: String)
{
    LATEST("Wiadomosci","https://wiadomosci.news-portal.example/externals/xml/iphone/najnowsze.json"),
    NEWS("Polska","https://wiadomosci.news-portal.example/externals/xml/iphone/polska_gnews.json"),
    BUSINESS("Świat","https://wiadomosci.news-portal.example/externals/xml/iphone/swiat_gnews.json"),
    SPORT("Polityka","https://wiadomosci.news-portal.example/externals/xml/iphone/polityka_gnews.json"),
    HEALTH("Biznes","https://wiadomosci.news-portal.example/externals/xml/iphone/biznes.json"),
    ENTERTAINMENT("Sport","https://wiadomosci.station.example/externals/xml/iphone/sport.json"),
    FILMS("Pogoda","https://wiadomosci.news-portal.example/externals/xml/iphone/pogoda_gnews.json"),
    SERIALS("Nauka","https://wiadomosci.news-portal.example/externals/xml/iphone/nauka_gnews.json"),
    TRAVEL("Kultura","https://wiadomosci.station.example/externals/xml/iphone/kultura.json"),
    MUSIC("Zdrowie","https://zdrowie.news-portal.example/externals/xml/iphone/najnowsze.json"),
    RADIO("Horoskopy","https://horoskopy.station.example/externals/xml/iphone/najnowsze.json"),
    ROZRYWKA("rozrywka","https://rozrywka.news-portal.example/externals/xml/iphone/najnowsze.json"),
    /**
     * LISTING and PROPOSALS hold the plain strings first and second where the feed tabs hold
     * addresses.
     */
    LISTING("NAJNOWSZE NOTOWANIE","first"),
    PROPOSALS("PROPOZYCJE","second");

    companion object{
        /**
         * Both getters build a new array on every read, so a caller that changes its copy never
         * changes the group seen elsewhere.
         */
        val chartTabs: Array<TabItem>
            get() = arrayOf(LISTING,PROPOSALS)
        /**
         * Returns the feed tabs in display order, the feeds NewsViewModel keeps a state for; a new
         * feed constant shows up only once it is added here.
         */
        val newsTabs: Array<TabItem>
            get() = arrayOf(ROZRYWKA, LATEST,NEWS,BUSINESS,SPORT, HEALTH, FILMS, SERIALS, MUSIC)
    }
}
