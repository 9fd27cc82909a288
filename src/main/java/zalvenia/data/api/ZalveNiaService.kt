/*
 * Declares the Retrofit endpoints as suspend functions, so callers invoke them from coroutines.
 * Most take the full request address through @Url, so the caller decides the endpoint. Three use
 * fixed absolute addresses instead, which take the place of any base URL. Typed results rely on a
 * converter to build the models.
 */
package zalvenia.data.api

import okhttp3.ResponseBody
import zalvenia.data.model.channel.Channel
import zalvenia.data.model.chart.Chart
import zalvenia.data.model.chart.Vote
import zalvenia.data.model.contest.Contests
import zalvenia.data.model.news.category.CategoryNews
import zalvenia.data.model.news.latest.News
import zalvenia.data.model.podcast.Podcasts
import zalvenia.data.model.podcast.RadioPrograms
import zalvenia.data.model.swipedInfo.SwipedInfoListItem
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Url

interface ZalveNiaService {

    @GET
    suspend fun getChannels(@Url url: String): List<Channel>

    @GET
    suspend fun getNews(@Url url: String): List<News>

    @GET
    suspend fun getCategoryNews(@Url url: String): CategoryNews

    /**
     * Retrofit inserts the given id, path-encoded, into the {node_id} segment.
     */
    @GET("https://player.station.example/api/podcasts/getPodcastListByProgram/(node)/{node_id}/(station)/station")
    suspend fun getPodcastsByProgram(
        @Path("node_id") id: String
    ): Podcasts

    @GET
    suspend fun getPrograms(@Url url: String): List<RadioPrograms>

    @GET
    suspend fun getLatestPodcasts(@Url url: String): Podcasts

    @GET("https://player.station.example/api/station-radio/schedule")
    suspend fun getSwipedPlayerInfo(): List<SwipedInfoListItem>

    @GET
    suspend fun getContests(@Url url: String): Contests

    /**
     * Returns the raw body undecoded; the caller must read it and close it.
     */
    @GET
    suspend fun getRds(@Url url: String): ResponseBody

    /**
     * The id is placed into the {id} segment of the vote address.
     */
    @GET("https://player.station.example/Radio/app/chartVoting/index.php/vote/vote/position/{id}")
    suspend fun getVote(@Path("id") id: String): Vote

    @GET
    suspend fun getChart(@Url url: String): Chart

    /**
     * Like getRds, this gives back a raw body for the caller to parse and close.
     */
    @GET
    suspend fun getHistoryChannel(@Url url: String): ResponseBody
}
