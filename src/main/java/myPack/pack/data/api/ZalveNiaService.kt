/*
 * Retrofit interface of suspend GET calls for channels, charts, schedules, stories, news,
 * contests, discount barcodes, votes and podcasts. Most take the full address through @Url, so the
 * caller chooses the endpoint. The rest have fixed absolute addresses, which replace the base URL.
 * Calls that return a model type give no status, so callers must catch failures.
 */
package myPack.pack.data.api

import myPack.pack.data.model.channel.Channel
import myPack.pack.data.model.chart.Chart
import myPack.pack.data.model.chart.Vote
import myPack.pack.data.model.contest.Contests
import myPack.pack.data.model.discount.DiscountServerResponse
import myPack.pack.data.model.news.article.Article
import myPack.pack.data.model.news.category.CategoryNews
import myPack.pack.data.model.podcast.Podcasts
import myPack.pack.data.model.podcast.RadioPrograms
import myPack.pack.data.model.story.Story

import okhttp3.ResponseBody

import myPack.pack.data.model.swipedInfo.RadioProgramItem

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Url

interface ZalveNiaService {

    @GET
    suspend fun getChannels(
        @Url url: String
    ): List<Channel>

    @GET
    suspend fun getChart(
        @Url url: String
    ): Chart

    @GET
    suspend fun getPrograms(
        @Url url: String
    ): List<RadioPrograms>

    /**
     * Returns the raw ResponseBody with no converter applied; the caller must read and close it.
     */
    @GET
    suspend fun getRds(
        @Url url: String
    ): ResponseBody

    @GET("https://player.broadcaster.example/api/broadcaster-radio/schedule")
    suspend fun getOnRadioProgram() : List<RadioProgramItem>

    @GET("https://rozrywka.broadcaster.example/stories/getData")
    suspend fun getStories(
    ): List<Story>

    @GET
    suspend fun getCategoryNews(
        @Url url: String
    ): CategoryNews

    @GET
    suspend fun getArticle(
        @Url url: String
    ): Article

    @GET
    suspend fun getContests(
        @Url url: String
    ): Contests

    @GET
    suspend fun getBarcode(
        @Url url: String
    ): DiscountServerResponse

    /**
     * Retrofit puts the given id, URL-encoded, in place of {id}.
     */
    @GET("https://player.broadcaster.example/app/chartVoting/index.php/vote/vote/position/{id}")
    suspend fun getVote(
        @Path("id") id: String
    ): Vote

    /**
     * Raw body as in getRds, left for the caller to parse and close.
     */
    @GET
    suspend fun getHistoryChannel(
        @Url url: String
    ): ResponseBody

    /**
     * Only {node_id} is a parameter; the segments in parentheses stay literal text in the address.
     */
    @GET("https://player.broadcaster.example/api/podcasts/getPodcastListByProgram/(node)/{node_id}/(station)/broadcaster")
    suspend fun getPodcastsByProgram(
        @Path("node_id") id: String
    ): Podcasts

    @GET
    suspend fun getLatestPodcasts(
        @Url url: String
    ): Podcasts
}
