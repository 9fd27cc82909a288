/*
 * Backs the main screen: it loads channels, podcasts, radio programs, contests, news, RDS data and
 * hourly history into state flows, and turns user taps into intents for MusicService. Playback
 * requests from a channel card, a program podcast or an automatic next podcast all follow one
 * path: refresh the bottom-sheet podcast list, start tracking titles from RDS, then call
 * onPlayButton. onPlayButton runs its work only after showVAST, which shows a VAST ad at most once
 * every ten minutes. rdsData feeds both the player titles and the main-channel schedule entry.
 * updateData must finish the RDS fetch before it loads history and starts watching for the next
 * podcast.
 */
package zalvenia.infrastructure.viewModels

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.gms.ads.AdRequest

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import java.time.Duration
import java.time.LocalTime
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

import zalvenia.data.ApiResult
import zalvenia.data.model.channel.Channel
import zalvenia.data.model.contest.Active
import zalvenia.data.model.history.History
import zalvenia.data.model.news.NewsModel
import zalvenia.data.model.podcast.Podcasts
import zalvenia.data.model.podcast.RadioPrograms
import zalvenia.data.model.rds.RdsData
import zalvenia.data.model.swipedInfo.SwipedInfoListItem
import zalvenia.data.wrappers.PlayerTitlesInfoModel
import zalvenia.infrastructure.ads.AdsManager
import zalvenia.infrastructure.player.ZalveNiaPlayer
import zalvenia.infrastructure.repositories.ChannelsRepository
import zalvenia.infrastructure.repositories.ContestRepository
import zalvenia.infrastructure.repositories.NewsRepository
import zalvenia.infrastructure.repositories.PodcastRepository
import zalvenia.infrastructure.repositories.RedPhoneRepository
import zalvenia.infrastructure.repositories.SwipedPlayerInfoRepository
import zalvenia.infrastructure.services.MediaType
import zalvenia.infrastructure.services.MusicService
import zalvenia.infrastructure.services.MusicServiceState
import zalvenia.utils.PreferencesManager
import zalvenia.utils.getPendingIntent

/**
 * Implements AdRequestVM through adRequest. The player is used only during construction, to expose
 * its position and media-data flows.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val podcastRepository: PodcastRepository,
    private val preferencesManager: PreferencesManager,
    val channelsRepository: ChannelsRepository,
    val redPhoneRepository: RedPhoneRepository,
    val repository: ContestRepository,
    val newsRepository: NewsRepository,
    val swipedPlayerInfoRepository: SwipedPlayerInfoRepository,
    private val adsManager: AdsManager,
    player: ZalveNiaPlayer
) : ViewModel(), AdRequestVM {
    /**
     * Each job field holds the latest run of one restartable task, so starting it again cancels
     * the previous run first. These jobs are built with their own Job(), so onCleared cancels them
     * by hand.
     */
    private var vmJob: Job? = null
    private var programsPodcastsJob: Job? = null
    private var channelsJob: Job? = null
    private var swipedPlayerInfoJob: Job? = null
    private var actualPlayerMediaDataJob: Job? = null

    // When the service waits for the next podcast, reloads the program's podcasts and plays the first one
    fun CoroutineScope.checkForNextPodcast() = launch(Dispatchers.IO) {
        // serviceState is a StateFlow, so equal values are conflated and this body runs once each
        // time the service enters WAIT_FOR_NEXT_PODCAST. It keeps collecting until updateData
        // cancels the batch that started it.
        serviceState.filter { it == MusicServiceState.WAIT_FOR_NEXT_PODCAST }.collect {
            // Clears the titles of the podcast that just ended before the next one is looked up.
            _actualPlayerMediaData.value = null
            val nextNodeId =
                (programsPodcasts.value as? ApiResult.Success<Podcasts>)?.value?.data?.firstOrNull()?.program?.node_id
                    ?: return@collect
            // The node id comes from the first item already held, so updatePodcastBottomSheet
            // would return early as already loaded. Setting Loading here first is what forces the
            // reload.
            programsPodcasts.value = ApiResult.Loading
            updatePodcastBottomSheet(nextNodeId)
            // Suspends until some Success arrives. A non-Success result from the repository leaves
            // this waiting for a later Success.
            val podcasts = programsPodcasts.filter { it is ApiResult.Success }.first()
            val value =
                (podcasts as? ApiResult.Success<Podcasts>)?.value?.data?.firstOrNull()?.value
                    ?: return@collect
            // A podcast without program_id is not played. The collector then waits for the next
            // WAIT_FOR_NEXT_PODCAST.
            value.program_id ?: return@collect
            // The tracking job started here lives only until onPlayButton's callback cancels it.
            // For PODCASTS that callback does not restart it.
            updateActualPlayerInfo(
                value.title,
                MediaType.PODCASTS,
                value.file,
                value.program?.stream
            )
            // Uses program_id as the id. A blank podcast image falls back to the cover of the
            // channel whose stream equals the program's stream.
            onPlayButton(
                value.program_id,
                value.title,
                value.program?.title,
                value.value?.authors_number,
                if (value.img.isNullOrBlank()) {
                    (channelsState.value as? ApiResult.Success<List<Channel>>)?.value?.firstOrNull { it.stream == value.program?.stream }?.cover
                } else {
                    value.img
                },
                MediaType.PODCASTS,
                value.file,
                value.program?.node_id,
                value.program?.stream
            )
        }
    }


    /**
     * Read straight from MusicService, so every instance of this view model sees the same service
     * state.
     */
    val serviceState: StateFlow<MusicServiceState> = MusicService.state

    /// HOURS
    private val _timeSliderState = MutableStateFlow(initTimeSlider())
    /**
     * Holds a start hour and an end hour, both in 0..23, with the end always one hour after the
     * start.
     */
    val timeSliderState: StateFlow<Pair<Int, Int>> = _timeSliderState

    private fun initTimeSlider(): Pair<Int, Int> {
        val hour = getActualHour()
        // At 23:xx this gives (23, 0); at 14:xx it gives (14, 15).
        return Pair(hour, if (hour == 23) 0 else hour + 1)
    }

    /**
     * Requests history for the new start hour before the state moves. From (23, 0) it fetches hour
     * 0 and the state becomes (0, 1). The fetch is launched, so its result arrives later.
     */
    fun increaseSliderTime() {
        updateHistoryData(
            if (timeSliderState.value.first == 23) 0 else timeSliderState.value.first + 1
        )
        _timeSliderState.value = Pair(
            if (timeSliderState.value.first == 23) 0 else timeSliderState.value.first + 1,
            if (timeSliderState.value.second == 23) 0 else timeSliderState.value.second + 1
        )
    }

    /**
     * Mirrors increaseSliderTime. From (0, 1) it fetches hour 23 and the state becomes (23, 0).
     */
    fun decreaseSliderTime() {
        updateHistoryData(
            if (timeSliderState.value.first == 0) 23 else timeSliderState.value.first - 1
        )
        _timeSliderState.value = Pair(
            if (timeSliderState.value.first == 0) 23 else timeSliderState.value.first - 1,
            if (timeSliderState.value.second == 0) 23 else timeSliderState.value.second - 1
        )
    }

    /**
     * Uses the device's default time zone, 0..23.
     */
    fun getActualHour(): Int {
        val now = Calendar.getInstance()
        return now.get(Calendar.HOUR_OF_DAY)
    }

    /**
     * Stays null until the first successful fetch. A null repository result keeps the previous
     * list.
     */
    val _historyChannel = MutableStateFlow<List<History>?>(null)
    val historyChannel: StateFlow<List<History>?> = _historyChannel

    /// DRAWER
    private val _drawerState = MutableStateFlow(DrawerState.NONE)
    /**
     * Set by the three remember* calls to record which overlay, drawer or player, is open, or
     * NONE.
     */
    val drawerState: StateFlow<DrawerState> = _drawerState

    fun rememberDrawerState() {
        _drawerState.value = DrawerState.DRAWER
    }

    fun rememberPlayerState() {
        _drawerState.value = DrawerState.PLAYER
    }

    fun rememberNoneState() {
        _drawerState.value = DrawerState.NONE
    }

    /**
     * Starts as Loading, and getLatestNews replaces it with whatever the repository returns, error
     * results included.
     */
    val _latestNewsState = MutableStateFlow<ApiResult<List<NewsModel>>>(ApiResult.Loading)
    val latestNewsState: StateFlow<ApiResult<List<NewsModel>>> = _latestNewsState
    /**
     * This and the other CoroutineScope extensions launch as children of the caller's scope, so
     * cancelling updateData's batch cancels them too.
     */
    fun CoroutineScope.getLatestNews() = launch {
        _latestNewsState.value = newsRepository.getLatestNews()
    }

    /**
     * Holds the schedule entry on air now for the main channel. It is filled only while
     * MAIN_CHANNEL media is playing and is null otherwise.
     */
    val _swipedPlayerInfo = MutableStateFlow<SwipedInfoListItem?>(null)
    val swipedPlayerInfo: StateFlow<SwipedInfoListItem?> = _swipedPlayerInfo

    val playerPositionState = player.position
    val playerMediaData = player.mediaData

    val isSeekCompleted = MutableStateFlow(true)
    /**
     * Passes the seek value as a float under "rewind". isSeekCompleted becomes true as soon as the
     * intent is sent, not when the service has finished seeking. A cancelled PendingIntent is only
     * logged.
     */
    fun onSeekRewind(value: Float) {
        val intent = Intent(context, MusicService::class.java).apply {
            val bundle = Bundle().apply {
                putFloat("rewind", value)
            }
            putExtras(bundle)
            action = "REWIND_SEEK"
        }
        try {
            getPendingIntent(intent, context).send()
        } catch (e: PendingIntent.CanceledException) {
            e.printStackTrace()
        }
        isSeekCompleted.value = true
    }

    /**
     * programsPodcasts feeds the bottom sheet and every playback lookup. podcastsState holds the
     * paginated podcasts of the program now playing. programsProgressBar holds the id of the
     * podcast being started, or null.
     */
    val programsState = MutableStateFlow<ApiResult<List<RadioPrograms>>>(ApiResult.Loading)
    val podcastsState = MutableStateFlow<ApiResult<Podcasts>>(ApiResult.Loading)
    val programsPodcasts = MutableStateFlow<ApiResult<Podcasts>>(ApiResult.Loading)
    val programsProgressBar = MutableStateFlow<String?>(null)
    /**
     * A null result leaves that flow unchanged, so on first load it stays Loading.
     */
    fun CoroutineScope.getPodcastsWithPrograms() = launch(Dispatchers.IO) {
        podcastRepository.getPodcastsPaginated()?.let { list ->
            programsPodcasts.value = ApiResult.Success(list)
        }
        podcastRepository.getRadioPrograms()?.let { programs ->
            programsState.value = ApiResult.Success(programs)
        }
    }

    /**
     * Does nothing if the list already belongs to nodeId, judged by its first item's program
     * node_id. Otherwise it shows Loading, then suspends until the repository result is stored.
     * Callers read programsPodcasts right after this returns.
     */
    suspend fun updatePodcastBottomSheet(nodeId: String) {
        if ((programsPodcasts.value as? ApiResult.Success<Podcasts>)?.value?.data?.firstOrNull()?.program?.node_id == nodeId) return
        programsPodcasts.value = ApiResult.Loading
        programsPodcasts.value = podcastRepository.getPodcastsByProgram(nodeId)
    }

    private val _channelsState = MutableStateFlow<ApiResult<List<Channel>>>(ApiResult.Loading)
    val channelsState: StateFlow<ApiResult<List<Channel>>> = _channelsState

    /**
     * A null result leaves the state as it was, Loading on first load.
     */
    fun CoroutineScope.getChannels() = launch(Dispatchers.IO) {
        channelsRepository.getChannels()?.let {
            _channelsState.emit(ApiResult.Success(it))
        }
    }

    val channelsBar = MutableStateFlow<String?>(null)
    /**
     * Cancels the previous tap's job, so with rapid taps only the last channel is started. It
     * plays the first podcast of the channel's node with the channel name as the title. The stream
     * is passed last, so onPlayButton receives it as rds.
     */
    fun onChannelCard(channelName: String, nodeId: String, stream: String) {
        channelsBar.value = null
        channelsJob?.cancel()
        channelsJob = null
        // The extra Job() detaches this coroutine from viewModelScope's job, which is why
        // onCleared cancels it explicitly.
        channelsJob = viewModelScope.launch(Dispatchers.IO + Job()) {
            updatePodcastBottomSheet(nodeId)
            val item =
                (programsPodcasts.value as? ApiResult.Success<Podcasts>)?.value?.data?.getOrNull(0)?.value
                    ?: return@launch
            // ifBlank turns an empty or whitespace image into null, so the elvis picks the
            // matching channel cover instead.
            val image = item.img?.ifBlank { null }
                ?: (channelsState.value as? ApiResult.Success<List<Channel>>)?.value?.find { it.stream == stream }?.cover
            updateActualPlayerInfo(
                channelName,
                MediaType.CHANNELS,
                item.file,
                stream
            )
            onPlayButton(
                item.id,
                item.title,
                item.value?.creation_date?.toString(),
                item.value?.authors_number,
                image,
                MediaType.CHANNELS,
                item.file,
                nodeId,
                stream
            )
        }
    }

    private val _rdsData = MutableStateFlow<RdsData?>(null)
    val rdsData: StateFlow<RdsData?> = _rdsData
    /**
     * Emits the current RDS item's image only when it changes. It is active only while something
     * collects it and is null before that.
     */
    val imageRdsData: StateFlow<String?> = rdsData.map { it?.now?.img }.distinctUntilChanged()
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    val _activeRdsData = MutableStateFlow<RdsData?>(null)
    val activeRdsData: StateFlow<RdsData?> = _activeRdsData
    /**
     * The titles the player shows. updateActualPlayerInfo and onPlayButton write it, and
     * checkForNextPodcast clears it.
     */
    val _actualPlayerMediaData = MutableStateFlow<PlayerTitlesInfoModel?>(null)
    val actualPlayerMediaData: StateFlow<PlayerTitlesInfoModel?> = _actualPlayerMediaData

    /**
     * Same pattern as imageRdsData, but follows the image of the player titles instead of the raw
     * RDS item.
     */
    val actualImageRdsData: StateFlow<String?> = actualPlayerMediaData.map { it?.imageUri }
        .distinctUntilChanged()
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)


    /**
     * Forwards every field of the model to the service with ON_TRACK_CHANGED. A null model sends a
     * bundle whose values are all null.
     */
    fun onTrackChanged(value: PlayerTitlesInfoModel?) {
        val intent = Intent(context, MusicService::class.java).apply {
            val bundle = getBundleForService(
                value?.songId,
                value?.title,
                value?.subtitle,
                value?.author,
                value?.imageUri,
                value?.mediaType,
                value?.uri,
                value?.rds,
                value?.node_id
            )
            putExtras(bundle)
            action = "ON_TRACK_CHANGED"
        }
        try {
            getPendingIntent(intent, context).send()
        } catch (e: PendingIntent.CanceledException) {
            e.printStackTrace()
        }
    }

    /**
     * Loads history for the slider's current start hour. updateData calls it only after updateRds
     * has completed.
     */
    fun CoroutineScope.initChannelHistory() = launch(Dispatchers.IO) {
        updateHistoryData(timeSliderState.value.first)
    }

    // Returns the item whose time range (seconds from midnight) contains the current time
    fun getActualInfoFromList(list: List<SwipedInfoListItem>): SwipedInfoListItem? {
        for (item in list) {
            // Start and end are seconds after midnight. plusSeconds wraps at 24 hours, so 86400
            // becomes 00:00.
            val start = LocalTime.MIN.plusSeconds(item.start.toLong())
            val end = LocalTime.MIN.plusSeconds(item.end.toLong())
            // The clock is read again for each item. The first matching item in list order wins
            // when ranges overlap.
            val now = LocalTime.now()
            // A range whose start is later than its end runs past midnight. For 82800..3600 (23:00
            // to 01:00), times after 23:00 or before 01:00 match. Both comparisons are strict, so a
            // time exactly on a boundary matches no item.
            if (now.isAfter(start) && now.isBefore(end) || start.isAfter(end) && (now.isAfter(start) || now.isBefore(end))) {
                return item
            }
        }
        return null
    }

    /**
     * Restarts schedule tracking: it clears the old entry, then for each RDS change finds the
     * channel with the same stream, fetches that channel's schedule by node_id and picks the entry
     * on air now.
     */
    private fun updateSwipedPlayerInfo() {
        swipedPlayerInfoJob?.cancel()
        swipedPlayerInfoJob = null
        _swipedPlayerInfo.value = null
        swipedPlayerInfoJob = viewModelScope.launch(Dispatchers.IO + Job()) {
            // Empty strings let the first RDS item pass. An item with the same stream and title as
            // the last one seen is skipped, so only a title or stream change triggers a schedule
            // fetch.
            var lastStream = ""
            var lastTitle = ""
            rdsData.filterNotNull().collect {
                if (it.now?.stream == lastStream && it.now?.title == lastTitle) return@collect
                lastTitle = it.now?.title ?: ""
                lastStream = it.now?.stream ?: ""
                (channelsState.value as? ApiResult.Success<List<Channel>>)?.value?.find { channel ->
                    channel.stream == lastStream
                }?.node_id?.let { nodeId ->
                    val swiped = swipedPlayerInfoRepository.getPlayerInfo(nodeId)
                    val info = getActualInfoFromList(swiped)

                    if (info == null) {
                        _swipedPlayerInfo.value = null
                    } else {
                        // Replaced only when the start or end differ, so refetching the same slot
                        // keeps the existing object.
                        if (_swipedPlayerInfo.value?.start != info.start || _swipedPlayerInfo.value?.end != info.end) {
                            _swipedPlayerInfo.value = info
                        }
                    }
                }
            }
        }
    }

    /**
     * collectLatest drops work for an older RDS value when a newer one arrives. Models with a null
     * stream are ignored. The media file goes into node_id and the stream argument into uri. The
     * RDS title becomes the subtitle and the RDS host becomes the author.
     */
    private fun updateActualPlayerInfo(channelName: String?, type: MediaType?, uri: String?, stream: String?) {
        actualPlayerMediaDataJob?.cancel()
        actualPlayerMediaDataJob = null
        actualPlayerMediaDataJob = viewModelScope.launch(Dispatchers.IO + Job()) {
            rdsData.collectLatest { model ->
                model?.stream ?: return@collectLatest
                _actualPlayerMediaData.value = PlayerTitlesInfoModel(
                    node_id = uri,
                    subtitle = model.now?.title,
                    title = channelName,
                    author = model.now?.host,
                    mediaType = type,
                    imageUri = if (model.now?.img.isNullOrBlank()) {
                        (channelsState.value as? ApiResult.Success<List<Channel>>)?.value?.find {
                            it.stream == stream
                        }?.cover
                    } else {
                        model.now?.img
                    },
                    uri = stream
                )
            }
        }
    }

    /**
     * Cancels the previous batch, so a refresh never leaves two next-podcast watchers running. The
     * five loads run in parallel. Only the third child is ordered: the RDS fetch, then history,
     * then the watcher.
     */
    private fun updateData() {
        vmJob?.cancel()
        vmJob = null
        vmJob = viewModelScope.launch(Dispatchers.IO + Job()) {
            launch {
                getContest()
            }
            launch {
                getChannels()
            }
            launch {
                getPodcastsWithPrograms()
            }
            launch {
                updateRds().join()
                initChannelHistory()
                checkForNextPodcast()
            }
            launch {
                getLatestNews()
            }
        }
    }

    val isRefreshing = MutableStateFlow(false)
    /**
     * Waits one second, then reloads everything. The returned Job covers only the delay and the
     * start of updateData.
     */
    fun onRefresh() = viewModelScope.launch {
        delay(1000)
        updateData()
    }

    val contestState = MutableStateFlow<ApiResult<List<Active>>>(ApiResult.Loading)
    /**
     * A null result keeps the previous history list.
     */
    fun updateHistoryData(hour: Int) = viewModelScope.launch(Dispatchers.IO) {
        redPhoneRepository.getHistoryData(hour)?.let {
            _historyChannel.value = it
        }
    }

    fun CoroutineScope.getContest() = launch(Dispatchers.IO) {
        contestState.value = repository.getActiveContests()
    }


    fun onRewindBack() {
        val intent = Intent(context, MusicService::class.java).apply {
            action = "REWIND_BACK"
        }
        try {
            getPendingIntent(intent, context).send()
        } catch (e: PendingIntent.CanceledException) {
            e.printStackTrace()
        }
    }

    fun onRewindForward() {
        val intent = Intent(context, MusicService::class.java).apply {
            action = "REWIND_FORWARD"
        }
        try {
            getPendingIntent(intent, context).send()
        } catch (e: PendingIntent.CanceledException) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike the other senders, this one does not catch a cancelled PendingIntent, so the
     * exception reaches the caller.
     */
    fun onDestroyService() {

        val intent = Intent(context, MusicService::class.java).apply {
            action = "STOP_ACTION"
        }

        getPendingIntent(intent, context).send()
    }

    /**
     * onPlayButton uses this for every service state except NOT_INIT, PAUSE and
     * PAUSED_FROM_RECEIVERS. It sends the new media with the PAUSE_ACTION action.
     */
    private fun onServicePlayOrPrepare(
        id: String?,
        title: String?,
        subtitle: String?,
        author: String?,
        imageUri: String?,
        type: MediaType?,
        uri: String?,
        rds: String?,
        node_id: String?
    ) {
        val intent = Intent(context, MusicService::class.java).apply {
            val bundle = getBundleForService(
                id, title, subtitle, author, imageUri, type, uri, rds, node_id
            )
            putExtras(bundle)
            action = "PAUSE_ACTION"
        }
        try {
            getPendingIntent(intent, context).send()
        } catch (e: PendingIntent.CanceledException) {
            e.printStackTrace()
        }
    }

    /**
     * onPlayButton uses this when the service is in PAUSE or PAUSED_FROM_RECEIVERS. It sends the
     * new media with PLAY_ACTION.
     */
    private fun onServicePause(
        id: String?,
        title: String?,
        subtitle: String?,
        author: String?,
        imageUri: String?,
        type: MediaType?,
        uri: String?,
        rds: String?,
        node_id: String?
    ) {
        val intent = Intent(context, MusicService::class.java).apply {
            val bundle = getBundleForService(
                id, title, subtitle, author, imageUri, type, uri, rds, node_id
            )
            putExtras(bundle)
            action = "PLAY_ACTION"
        }
        try {
            getPendingIntent(intent, context).send()
        } catch (e: PendingIntent.CanceledException) {
            e.printStackTrace()
        }
    }

    /**
     * The media type is stored as its enum name, or null when absent. The image URI goes under the
     * key "image".
     */
    private fun getBundleForService(
        id: String?,
        title: String?,
        subtitle: String?,
        author: String?,
        imageUri: String?,
        type: MediaType?,
        uri: String?,
        rds: String?,
        node_id: String?
    ): Bundle {
        return Bundle().apply {
            putString("id", id)
            putString("title", title)
            putString("subtitle", subtitle)
            putString("author", author)
            putString("image", imageUri)
            putString("uri", uri)
            putString("media_type", type?.name)
            putString("rds", rds)
            putString("node_id", node_id)
        }
    }

    /**
     * Used when the service is not running yet. startForegroundService starts it, and Android then
     * requires the service to call startForeground shortly after.
     */
    private fun onServiceNotInit(
        id: String?,
        title: String?,
        subtitle: String?,
        author: String?,
        imageUri: String?,
        type: MediaType?,
        uri: String?,
        rds: String?,
        node_id: String?
    ) {
        val intent = Intent(context, MusicService::class.java).apply {
            action = "START_ACTION"
            putExtras(getBundleForService(id, title, subtitle, author, imageUri, type, uri, rds, node_id))
        }

        context.startForegroundService(intent)
    }

    /**
     * All the work runs inside the showVAST callback: right away when no ad is due, otherwise when
     * onVastEnded fires. The callback runs on viewModelScope's main dispatcher.
     */
    fun onPlayButton(
        id: String?,
        title: String?,
        subtitle: String?,
        author: String?,
        imageUri: String?,
        type: MediaType?,
        uri: String?,
        node_id: String? = null,
        rds: String? = null
    ) {
        showVAST {
            actualPlayerMediaDataJob?.cancel()
            actualPlayerMediaDataJob = null
            // StateFlow ignores assigning an equal value, so the intermediate null lets replaying
            // the same media still produce a change. A slow collector may skip the null.
            _actualPlayerMediaData.value = null
            _actualPlayerMediaData.value = PlayerTitlesInfoModel(
                id,
                title,
                subtitle,
                author,
                type,
                uri,
                imageUri,
                rds,
                node_id
            )
            // Loads the paginated podcasts of the node into podcastsState. onPlayProgramPodcast
            // waits on this result.
            node_id?.let {
                viewModelScope.launch(Dispatchers.IO) {
                    podcastRepository.getPodcastsPerProgramPaginated(it)?.let { podcasts ->
                        podcastsState.value = ApiResult.Success(podcasts)
                    }
                }
            }
            // MAIN_CHANNEL starts schedule tracking. Any other type stops it. CHANNELS restarts
            // title tracking, using rds as the stream; for a channel card, that is the card's
            // stream.
            if (type == MediaType.MAIN_CHANNEL) {
                updateSwipedPlayerInfo()
            } else {
                swipedPlayerInfoJob?.cancel()
                swipedPlayerInfoJob = null
                _swipedPlayerInfo.value = null
                if (type == MediaType.CHANNELS) {
                    updateActualPlayerInfo(title, type, uri, rds)
                }
            }
            // The branch uses the service state at the moment the callback runs, not the state
            // when the button was pressed.
            when (serviceState.value) {
                MusicServiceState.NOT_INIT -> onServiceNotInit(
                    id, title, subtitle, author, imageUri, type, uri, rds, node_id
                )

                MusicServiceState.PAUSE, MusicServiceState.PAUSED_FROM_RECEIVERS -> onServicePause(
                    id, title, subtitle, author, imageUri, type, uri, rds, node_id
                )

                else -> onServicePlayOrPrepare(
                    id, title, subtitle, author, imageUri, type, uri, rds, node_id
                )
            }
        }
    }

    /**
     * With no podcast matching the id, nothing happens and the progress bar stays null. Otherwise
     * the progress bar shows the id until podcastsState holds a Success.
     */
    fun onPlayProgramPodcast(id: String) {
        programsProgressBar.value = null
        programsPodcastsJob?.cancel()
        programsPodcastsJob = null
        programsPodcastsJob = viewModelScope.launch(Dispatchers.IO + Job()) {
            val item = (programsPodcasts.value as? ApiResult.Success<Podcasts>)?.value?.data?.firstOrNull {
                it.value?.id == id
            }?.value ?: return@launch
            programsProgressBar.value = id
            updatePodcastBottomSheet(item.program?.node_id ?: return@launch)
            updateActualPlayerInfo(
                item.title,
                MediaType.PODCASTS,
                item.file,
                item.program?.stream
            )
            onPlayButton(
                item.id,
                item.title,
                item.value?.creation_date?.toString(),
                item.value?.authors_number,
                item.img?.ifBlank { null },
                MediaType.PODCASTS,
                item.file,
                item.program?.node_id,
                item.program?.stream
            )
            // If podcastsState already holds a Success from an earlier play, this returns at once
            // and the progress bar clears right after onPlayButton is queued.
            podcastsState.filter { it is ApiResult.Success }.firstOrNull()
            programsProgressBar.value = null
        }
    }

    /**
     * Builds a fresh request with the "main" placement on every read.
     */
    override val adRequest: AdRequest
        get() {
            return adsManager.getGoogleAdRequest("main")
        }

    /**
     * Preloads the interstitial once, from init.
     */
    private fun loadAd() {
        adsManager.loadInterstitial(context)
    }

    private val canShowAd = MutableStateFlow(true)
    /**
     * Cooldown gate: the first call shows the interstitial and blocks further ads for delayAd.
     * Calls inside that window skip the ad and invoke onAdDismissed at once.
     */
    fun showAd(activity: Activity, onAdDismissed: () -> Unit) {
        if (canShowAd.value) {
            canShowAd.value = false
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    canShowAd.value = true
                }
            }, delayAd)
            adsManager.showInterstitial(activity, onAdDismissed)
            return
        }
        onAdDismissed()
    }

    /**
     * Only hides the ad. The pending callback stays stored and no cooldown starts.
     */
    fun blockVastShowing() {
        shouldShowVast.value = false
    }

    /**
     * Runs the stored playback callback, clears the ad state, then blocks VAST ads for delayAd.
     */
    fun onVastEnded() {
        activityAfterVast.value?.invoke()
        activityAfterVast.value = null
        vastStringState.value = null
        shouldShowVast.value = false
        canShowVAST.value = false
        Timer().schedule(object : TimerTask() {
            override fun run() {
                canShowVAST.value = true
            }
        }, delayAd)
    }

    /**
     * The ad is shown only when the cooldown allows it and parseVast gives a tag. The callback is
     * then stored for onVastEnded, and shouldShowVast tells the UI to play the ad. Otherwise the
     * callback runs immediately.
     */
    private fun showVAST(onAdDismissed: () -> Unit) = viewModelScope.launch {
        val vast = if (canShowVAST.value) parseVast() else null
        if (vast != null) {
            activityAfterVast.value = onAdDismissed
            vastStringState.value = vast
            shouldShowVast.value = true
        } else {
            shouldShowVast.value = false
            onAdDismissed()
        }
    }

    /**
     * canShowVAST is the cooldown flag. activityAfterVast holds the deferred playback.
     * vastStringState holds the tag the UI loads.
     */
    val canShowVAST = MutableStateFlow(true)
    val activityAfterVast = MutableStateFlow<(() -> Unit)?>(null)
    val vastStringState = MutableStateFlow<String?>(null)
    val shouldShowVast = MutableStateFlow(false)

    /**
     * Produces the ad tag string on the IO dispatcher. Any exception gives null, which makes
     * showVAST skip the ad.
     */
    suspend fun parseVast(): String? =
        try {
            withContext(Dispatchers.IO) {
                "https://pubads.g.doubleclick.net/gampad/ads?iu=YOUR_AD_UNIT_ID&env=vp&impl=s&gdfp_req=1&output=vast&sz=1x1&unviewed_position_start=1&correlator="
            }
        } catch (ex: Exception) {
            null
        }
    /**
     * Ten minutes, that is 600000 ms, shared by both ad cooldowns.
     */
    private val delayAd = Duration.ofMinutes(10).toMillis()

    private val _newUIComponentPosition = MutableStateFlow<Pair<Offset, IntSize>?>(null)
    val newUIComponentPosition: StateFlow<Pair<Offset, IntSize>?> = _newUIComponentPosition


    /**
     * Only the first reported position is kept. Later calls are ignored.
     */
    fun setUpNewUIComponentPosition(offset: Offset, size: IntSize) {
        if (newUIComponentPosition.value == null) {
            _newUIComponentPosition.value = Pair(offset, size)
        }
    }

    /**
     * Fetches RDS data through repository. A null result keeps the previous data, so downstream
     * collectors see no change.
     */
    fun CoroutineScope.updateRds() = launch(Dispatchers.IO) {
        repository.getRdsData()?.let { rds ->
            _rdsData.update { rds }
        }
    }

    /**
     * These jobs carry their own Job(), so clearing viewModelScope does not reach them. Each one
     * is cancelled here.
     */
    override fun onCleared() {
        super.onCleared()
        swipedPlayerInfoJob?.cancel()
        swipedPlayerInfoJob = null
        channelsJob?.cancel()
        channelsJob = null
        programsPodcastsJob?.cancel()
        programsPodcastsJob = null
        actualPlayerMediaDataJob?.cancel()
        actualPlayerMediaDataJob = null
        vmJob?.cancel()
        vmJob = null
    }

    /**
     * Read once at construction. After that, only skipTutorial changes it.
     */
    private val _redPhoneTutorialState = MutableStateFlow(
        preferencesManager.getDataBoolean("RED_PHONE_MAIN_SCREEN_SHOWED")
    )
    val redPhoneTutorialState: StateFlow<Boolean> = _redPhoneTutorialState

    /**
     * Persists the flag before updating the flow, so the tutorial stays hidden on the next launch.
     */
    fun skipTutorial() {
        preferencesManager.setDataBoolean("RED_PHONE_MAIN_SCREEN_SHOWED", true)
        _redPhoneTutorialState.value = true
    }

    private val _votedRedPhoneSong = MutableStateFlow<String?>(null)
    val votedRedPhoneSong: StateFlow<String?> = _votedRedPhoneSong
    /**
     * Shows the chosen song before the vote request completes. The vote's result is not checked.
     */
    fun voteRedPhone(songName: String, songId: String) {
        _votedRedPhoneSong.value = songName
        viewModelScope.launch {
            redPhoneRepository.vote(songId)
        }
        showRedPhoneSnack()
    }

    val _redPhoneSnack = MutableStateFlow(false)
    val redPhoneSnack: StateFlow<Boolean> = _redPhoneSnack
    /**
     * Each call starts its own five-second timer, so an earlier timer can hide a later snack
     * early. Votes at 0 s and 3 s hide the snack at 5 s.
     */
    private fun showRedPhoneSnack() {
        _redPhoneSnack.value = true
        viewModelScope.launch {
            delay(5000)
            _redPhoneSnack.value = false
        }
    }

    /**
     * Kotlin runs initializers and init blocks in textual order. Placed last, this starts loading
     * only after every flow above exists.
     */
    init {
        loadAd()
        updateData()
    }
}
