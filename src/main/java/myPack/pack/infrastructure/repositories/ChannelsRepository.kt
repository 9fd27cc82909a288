/*
 * Fetches radio channel data through zalveNiaService, running each network call inside the
 * inherited safeApiCall so callers get an ApiResult. History replies arrive as text wrapped in a
 * callback call; they are unwrapped, parsed into History objects and narrowed to one hour. Program
 * lists are reduced to the entry airing at the current local time. The repository holds no state
 * of its own, so its methods can be called in any order.
 */
package myPack.pack.infrastructure.repositories

import java.time.LocalTime
import javax.inject.Inject
import myPack.pack.data.api.ApiResult
import myPack.pack.data.api.ZalveNiaService
import myPack.pack.data.model.channel.Channel
import myPack.pack.data.model.history.History
import okhttp3.ResponseBody
import org.json.JSONObject
import myPack.pack.data.model.swipedInfo.RadioProgramItem

class ChannelsRepository @Inject constructor(private val zalveNiaService: ZalveNiaService) :
    BaseRepository() {


    /**
     * Returns the first item in list order whose time span covers now, or null if none does,
     * including for an empty list.
     */
    private fun getActualInfoFromList(list: List<RadioProgramItem>): RadioProgramItem? {
        val currentTime = LocalTime.now()

        for (item in list) {
            // start and end are seconds after midnight, and plusSeconds wraps past 24 hours. For
            // example, start 82800 gives 23:00 and end 3600 gives 01:00; at 00:30 the plain range
            // misses, but the wrap branch matches.
            val startLocalTime = LocalTime.MIN.plusSeconds(item.start.toLong())
            val endLocalTime = LocalTime.MIN.plusSeconds(item.end.toLong())
            val range = startLocalTime..endLocalTime

            // A program that ends after midnight has its start after its end
            if (range.contains(currentTime) ||
                startLocalTime.isAfter(endLocalTime) &&
                (currentTime.isAfter(startLocalTime) || !currentTime.isAfter(endLocalTime))
            ) return item
        }

        return null
    }

    private fun toHistoryData(body: ResponseBody): List<History> {
        try {
            // The response is wrapped as "jsonData(...)"
            val jsonAsString = body.string().substringAfter("jsonData(").dropLast(1)
            val list = mutableListOf<History>()
            // Only the first inner array under "messages" is read.
            val dataJsonArray = JSONObject(jsonAsString).getJSONArray("messages").getJSONArray(0)
            for (i in 0 until dataJsonArray.length()) {
                val obj = dataJsonArray.getJSONObject(i)
                val img = obj.getString("img")
                val rds_artist = obj.getString("rds_artist")
                val rds_duration = obj.getString("rds_duration")
                val rds_end = obj.getString("rds_end")
                val rds_start = obj.getString("rds_start")
                val rds_song_id = obj.getString("rds_song_id")
                val rds_title = obj.getString("rds_title")
                list.add(
                    History(
                        img,
                        rds_artist,
                        rds_duration,
                        rds_end,
                        rds_song_id,
                        rds_start,
                        rds_title
                    )
                )
            }
            return list
        } catch (e: Exception) {
            e.printStackTrace()
            // A single missing key or malformed entry discards the whole list, not just that
            // entry.
            return emptyList()
        }
    }


    suspend fun getChannels(): ApiResult<List<Channel>> = safeApiCall {
        zalveNiaService.getChannels("https://player.radio.example/api/channels/(station)/mainstation")
    }

    suspend fun getHistoryChannel(date: String, hour: Int): List<History> {
        // replace is case-sensitive, so only the lowercase "date" value is swapped and the
        // "startDate" key stays as it is.
        val result =
            "https://rds.radio.example/reader/history.php?true=jsonData&startDate=date&emitter=mainstation&trackCount=20&callback=jsonData".replace(
                "date", date
            )
        val callchannels =
            safeApiCall { toHistoryData(zalveNiaService.getHistoryChannel(result)) }
        // Any non-Success result, including one from a failed parse, becomes an empty list, so
        // callers never see the error.
        if (callchannels is ApiResult.Success) return callchannels.value.filter {
            it.hour == hour && it.rds_artist.isNotEmpty()
        }
        return emptyList()
    }

    /**
     * A successful result may still hold null when no program covers the current time.
     */
    suspend fun getOnRadioProgram() = safeApiCall {
        val list = zalveNiaService.getOnRadioProgram()
        getActualInfoFromList(list)
    }

    suspend fun getRds(url: String) = safeApiCall {
        zalveNiaService.getRds(url)
    }


}
