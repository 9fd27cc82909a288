/*
 * A Hilt view model that holds the main screen's state in _mainUiState and steers playback through
 * the service controls it inherits. On creation, init starts six long-running observers under one
 * supervisorScope: network status, a content reload every 20 minutes, downloaded and favourite
 * podcasts, end-of-track handling, and RDS polling of the main station. User actions such as the
 * channel card, the program card, play and the sleep timer each cancel their previous job before
 * launching a new one, so only the latest request writes to state. Program podcast lists are
 * cached on success and shared by the program screen and the auto-advance to the next episode.
 * Every playback request goes through onPlayButton, which picks the metadata poller for the media
 * type and then starts the track.
 */
package myPack.pack.ui.viewModels

import android.content.Context
import androidx.compose.material3.SnackbarDuration
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import myPack.pack.R
import myPack.pack.data.api.ApiResult
import myPack.pack.data.model.channel.Channel
import myPack.pack.data.model.channel.Channel.Companion.toMediaData
import myPack.pack.data.model.podcast.Podcast
import myPack.pack.data.model.podcast.Podcast.Companion.toDBEntity
import myPack.pack.data.model.podcast.Podcast.Companion.toMediaData
import myPack.pack.data.model.podcast.Podcasts
import myPack.pack.data.wrappers.PlayerMediaItemModel
import myPack.pack.infrastructure.network.NetworkConnectivityObserver
import myPack.pack.infrastructure.network.NetworkStatus
import myPack.pack.infrastructure.repositories.ChannelsRepository
import myPack.pack.infrastructure.repositories.PodcastRepository
import myPack.pack.infrastructure.room.entities.DBPodcastType
import myPack.pack.infrastructure.services.ads.AdsService
import myPack.pack.infrastructure.services.music.MediaType
import myPack.pack.infrastructure.services.music.MusicService
import myPack.pack.infrastructure.services.music.MusicServiceState
import myPack.pack.infrastructure.snackbar.SnackbarManager
import myPack.pack.infrastructure.snackbar.SnackbarMessage
import myPack.pack.infrastructure.work.download.PodcastDownloaderWorker
import myPack.pack.ui.composables.views.pocast.PodcastDownloadStatus
import myPack.pack.ui.uiData.PodcastAction
import myPack.pack.ui.uiData.SleepPickerValue
import myPack.pack.ui.uiData.SleepTimerValue
import myPack.pack.utils.RDSHelper
import myPack.pack.utils.checkIfDateIsAfter
import myPack.pack.utils.onShareButton

/**
 * _mainUiState, playerMediaData, onTrackChanged, onPlayButtonAds and onDestroyService are used
 * here but declared in the parent class; retryFailedRequests and observeNetwork override members
 * of the parent types.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    internal val adsService: AdsService,
    internal val channelsRepository: ChannelsRepository,
    internal val podcastRepository: PodcastRepository,
    private val snackbarManager: SnackbarManager,
    private val connectivityObserver: NetworkConnectivityObserver
) : BaseServiceControllerVM(context), IRetryConnectionVM {

    /** Корутины */

    private var sleepTurnOffJob: Job? = null
    /**
     * Each job field holds the last launched run of one task, and the method that owns it cancels
     * the old run before assigning a new one, so two runs of the same task never overlap.
     */
    private var retryUpdateJob: Job? = null
    private var channelJob: Job? = null
    private var podcastProgramJob: Job? = null
    private var radioProgramJob: Job? = null
    /**
     * Public and also cancelled from onPlayButton, so switching to the main channel or to
     * on-demand media stops a running channel poller.
     */
    var activeRdsJob: Job? = null


    fun onChannelCard(channel: Channel) {
        channelJob?.cancel()
        channelJob = viewModelScope.launch {
            // channelsBar marks the card as busy while RDS loads and is cleared at the end,
            // whether or not playback started.
            _mainUiState.update {
                it.copy(channelsBar = channel.node_id.toString())
            }
            // The channel is looked up again in the loaded list by node_id, and its rds address
            // comes from that copy; while channels is Loading or Failure, or the id is absent,
            // nothing plays.
            val selectedChannel = _mainUiState.value.channels.let { channels ->
                if (channels is ApiResult.Success) {
                    channels.value.firstOrNull { it.node_id == channel.node_id }
                } else {
                    null
                }
            }
            if (selectedChannel != null) {
                val rds = channelsRepository.getRds(selectedChannel.rds)
                val rdsData = RDSHelper.parseRdsData(rds)

                // If the RDS response cannot be parsed, playback is skipped without any message
                // and only the busy marker is cleared.
                rdsData?.let { rdsData ->
                    onPlayButton(
                        channel.toMediaData(
                            programTitle = rdsData.now.title,
                            artistName = rdsData.now.artist,
                        ).copy(
                            img = rdsData.now.img
                        )
                    )
                }
            }
            _mainUiState.update { it.copy(channelsBar = null) }
        }
    }

    fun sleepTurnOff(sleepPickerValue: SleepPickerValue) {
        // The previous timer is cancelled and the state reset first, so switching from
        // end-of-podcast to a timed value, or the reverse, leaves no old mode active; NO_TIMER
        // therefore only cancels and shows the off message.
        sleepTurnOffJob?.cancel()
        _mainUiState.update {
            it.copy(sleepTimerValue = SleepTimerValue.Nothing)
        }

        val (
            title,
            description,
            timerValue
        ) = when (sleepPickerValue) {
            SleepPickerValue.NO_TIMER -> Triple(R.string.snack_title_off, R.string.snack_desc_off, "")
            SleepPickerValue.END_OF_PODCAST -> Triple(
                R.string.snack_title_on,
                R.string.snack_desc_on,
                sleepPickerValue.description
            ).also {
                // No job is started for this mode; observeForNextPodcast checks for this state
                // value when a track ends and stops the service instead of advancing.
                _mainUiState.update {
                    it.copy(sleepTimerValue = SleepTimerValue.PodcastSleepTimerValue(sleepPickerValue.description))
                }
            }

            else -> Triple(
                R.string.snack_title_on,
                R.string.snack_desc_on,
                sleepPickerValue.description
            ).also {
                sleepTurnOffJob = viewModelScope.launch {
                    runSleepTimer(sleepPickerValue)
                }
            }
        }

        // A snackbar is shown for every picker value, with the on or off texts chosen above.
        snackbarManager.addMessage(
            SnackbarMessage.SleepTimerSnack(
                title = title,
                description = description,
                icon = R.drawable.ic_sleep,
                duration = SnackbarDuration.Short,
                timeToSleep = timerValue
            )
        )
    }


    /** Загрузка подкастов и программ */
    internal suspend fun getPodcastsWithPrograms() {
        // Both requests start before either is awaited, so they run concurrently, and the state is
        // written once with both results together.
        supervisorScope {
            val programsDeferred = async { podcastRepository.getProgramsOfPodcasts() }
            val podcastsDeferred = async { podcastRepository.getLatestPodcasts() }

            _mainUiState.update {
                it.copy(
                    programs = programsDeferred.await(),
                    podcasts = podcastsDeferred.await()
                )
            }
        }
    }

    /** Повторная попытка загрузки не загрузившихся данных */
    override fun retryFailedRequests() {
        retryUpdateJob?.cancel()
        retryUpdateJob = viewModelScope.launch {

            // Only sections whose last result is Failure are reloaded; Loading or Success results
            // are left alone, and channels finish loading before podcasts and programs start.
            if (_mainUiState.value.channels is ApiResult.Failure) {
                getChannels()
            }
            if (_mainUiState.value.podcasts is ApiResult.Failure || _mainUiState.value.programs is ApiResult.Failure) {
                getPodcastsWithPrograms()
            }
        }
    }

    /**Загрузка и обновление контента */
    private suspend fun updateUIData(): Job = supervisorScope {

        // supervisorScope waits for both launched loads before returning, so the 20-minute wait in
        // observePeriodicUiUpdates starts only after a full reload, and a failure in one load does
        // not cancel the other.
        setUpUIModel()

        launch {
            getPodcastsWithPrograms()
        }

        launch {
            getChannels()
        }
    }

    internal suspend fun getChannels() {

        // The result is stored as is, including a Failure, which is what retryFailedRequests looks
        // for later.
        val result = channelsRepository.getChannels()
        _mainUiState.update {
            it.copy(channels = result)
        }

    }

    internal suspend fun updateRds() {
        coroutineScope {
            if (!isActive) return@coroutineScope

            // The previous value is read back from state on each pass, so the comparison is always
            // against what the screen currently shows.
            var lastRds = _mainUiState.value.rdsData?.now
            var response = channelsRepository.getRds("https://rds.station.example/reader/var/station.json")
            var newRds = RDSHelper.parseRdsData(response)

            while (true) {

                /** Если checkIfDateIsAfter() вернул false, блок не выполняется */

                val lastStartDate = lastRds?.startDate
                // When no start date is stored yet, the new value is written unconditionally, even
                // when parsing returned null.
                if (lastStartDate == null || lastStartDate.checkIfDateIsAfter(
                        newRds?.now?.startDate
                    )
                ) {
                    _mainUiState.update {
                        it.copy(rdsData = newRds)
                    }

                    // takeIf yields the media only while the main channel is playing and fresh RDS
                    // exists, so other media never get their titles overwritten.
                    val currentMedia =
                        playerMediaData.value.takeIf { it?.mediaType == MediaType.MAIN_CHANNEL && newRds != null }

                    currentMedia?.let { media ->

                        val programTitle = newRds?.now?.title
                        val artistName = newRds?.now?.artist
                        val rdsImage = newRds?.now?.img

                        onTrackChanged(
                            media.copy(
                                title = programTitle,
                                author = artistName,
                                img = rdsImage
                            )
                        )
                    }
                }
                // Poll interval of 8 seconds; delay also throws on cancellation, which ends the
                // loop as well as the isActive check below.
                delay(8000L)

                // Проверка, не отменилась ли корутина, прежде чем запрашивать следующий RDS
                if (!isActive) break

                lastRds = _mainUiState.value.rdsData?.now
                response = channelsRepository.getRds("https://rds.station.example/reader/var/station.json")
                newRds = RDSHelper.parseRdsData(response)
            }
        }
    }

    fun observeActiveRdsData(mediaItem: PlayerMediaItemModel) {
        activeRdsJob?.cancel()

        // The loop ends when a program request for the main channel is not a success, or at once
        // for any other media type; a channel's RDS is polled by pollRds.
        activeRdsJob = viewModelScope.launch {
            // The first request comes only after 8 seconds, so a newly picked channel keeps the
            // metadata set by onChannelCard until then.
            while (isActive) {
                delay(8000L)
                when (mediaItem.mediaType) {
                    MediaType.MAIN_CHANNEL -> {
                        // For the main channel the response is not stored here; it only decides
                        // whether the loop keeps running.
                        if (channelsRepository.getOnRadioProgram() !is ApiResult.Success) {
                            return@launch
                        }
                    }
                    MediaType.CHANNELS -> pollRds(mediaItem, this@MainViewModel)

                    else -> {
                        activeRdsJob?.cancel()
                        return@launch
                    }
                }
            }
        }
    }

    /**
     * Keyed by program id and holding only Success results; the first success for an id is kept
     * until onCleared, and failures are not stored, so the next request for that id tries again.
     */
    private val cachedPrograms = mutableMapOf<String, ApiResult<Podcasts>>()

    private fun cacheProgram(id: String, result: ApiResult<Podcasts>) {
        if (result is ApiResult.Success && id !in cachedPrograms) {
            cachedPrograms[id] = result
        }
    }


    /**
     * On a cache hit onResult is called at once and onLoading is skipped; on a miss onLoading runs
     * first. Example: the first call for "42" reports Loading and then the result, and if that was
     * a Success a second call for "42" returns it with no request.
     */
    private suspend fun getOrLoadProgramPodcasts(
        id: String,
        onLoading: () -> Unit, onResult: (ApiResult<Podcasts>) -> Unit
    ) {
        cachedPrograms[id]?.let {
            onResult(it)
            return
        }

        onLoading()

        val result = podcastRepository.getPodcastsByProgram(id)
        cacheProgram(id, result)
        onResult(result)
    }


    fun onProgramCard(id: String) {
        // Cancelling first keeps a slow earlier request from overwriting the list after the user
        // has picked another program.
        podcastProgramJob?.cancel()
        podcastProgramJob = viewModelScope.launch {
            getOrLoadProgramPodcasts(
                id,
                onLoading = { _mainUiState.update { it.copy(pickedProgramPodcasts = ApiResult.Loading) } },
                onResult = { result -> _mainUiState.update { it.copy(pickedProgramPodcasts = result) } }
            )
        }
    }

    override suspend fun observeNetwork() {
        // Available and Changed retry only failed sections; each loss-type status adds another
        // network snackbar.
        connectivityObserver.observe().collect { status ->
            when (status) {
                NetworkStatus.Available,
                NetworkStatus.Changed -> retryFailedRequests()

                NetworkStatus.Unavailable,
                NetworkStatus.Losing,
                NetworkStatus.Lost -> snackbarManager.addMessage(
                    SnackbarMessage.NetworkSnack(
                        title = R.string.network_snack_title,
                        icon = R.drawable.ic_network_error,
                        description = R.string.network_snack_description
                    )
                )
            }
        }
    }

    /**
     * Loads content at once, then again 20 minutes after each reload finishes, until the calling
     * coroutine is cancelled.
     */
    internal suspend fun observePeriodicUiUpdates() {
        coroutineScope {
            if (!isActive) return@coroutineScope
            updateUIData()

            while (true) {
                delay(20.minutes)

                if (!isActive) break // Выход из цикла, если корутина отменена

                updateUIData()
            }
        }
    }

    fun onPlayButton(media: PlayerMediaItemModel) {
        try {
            viewModelScope.launch {
                var mediaItem = media
                // The match below compares the podcast's node_id as a string with the media id and
                // its program node_id with programId; toMediaData(true) builds the item from the
                // downloaded record.
                when (mediaItem.mediaType) {
                    MediaType.MAIN_CHANNEL -> {
                        // Only the main channel starts observeRadioProgram; the other branches
                        // leave radioProgramJob running, and that loop stops itself once the
                        // playing media is no longer the main channel.
                        activeRdsJob?.cancel()
                        observeRadioProgram()
                    }
                    MediaType.CHANNELS -> {
                        _mainUiState.update { it.copy(activeRdsData = null) }
                        observeActiveRdsData(mediaItem)
                    }
                    else -> {
                        _mainUiState.update { it.copy(activeRdsData = null) }
                        activeRdsJob?.cancel()
                        // A downloaded copy of the episode plays in its place.
                        mainUiState.value.downloadedPodcasts?.data?.firstOrNull { podcast ->
                            podcast.node_id.toString() == mediaItem.id && podcast.program?.node_id == mediaItem.programId
                        }?.let { mediaItem = it.toMediaData(true) }
                    }
                }
                // Live radio plays at once; on-demand media may get the VAST pre-roll first.
                if (mediaItem.mediaType == MediaType.MAIN_CHANNEL || mediaItem.mediaType == MediaType.CHANNELS) onTrackChanged(mediaItem)
                else onPlayButtonAds(mediaItem)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    fun setPodcastInfo(podcast: Podcast) {
        // Stores the podcast the details view shows; nothing else changes.
        _mainUiState.update { it.copy(pickedPodcast = podcast) }
    }


    /** Мапует значения из Flow<List<WorkInfo>> в Flow<Map<String, PodcastDownloadStatus>> */
    private val workStatesFlow: StateFlow<Map<String, PodcastDownloadStatus>> =
        MainViewModelSpecialMap1(
            WorkManager.getInstance(context)
                .getWorkInfosLiveData(
                    WorkQuery.fromStates(
                        listOf(WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING, WorkInfo.State.BLOCKED)
                    )
                )
                .asFlow()
        )
            .distinctUntilChanged()
            .onEach { downloadStatuses ->
                _mainUiState.update { it.copy(downloadPodcastStatuses = downloadStatuses) }
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyMap())

    /**
     * Follows the programId of the playing media: distinctUntilChanged avoids a reload for each
     * track of the same program, null ids are skipped so the last list stays while radio plays,
     * and mapLatest drops a load still running when the program changes.
     */
    private val currentProgramPodcasts: StateFlow<ApiResult<Podcasts>> =
        playerMediaData
            .map { it?.programId }
            .distinctUntilChanged()
            .filterNotNull()
            .mapLatest { programId ->
                var result: ApiResult<Podcasts> = ApiResult.Loading
                // The local result is overwritten by onResult before it is returned, so each
                // program change emits only the final result, while the flow starts as Loading.
                getOrLoadProgramPodcasts(
                    programId,
                    onLoading = { result = ApiResult.Loading },
                    onResult = { result = it }
                )
                result
            }
            .onEach { programPodcasts ->
                _mainUiState.update { it.copy(currentProgramPodcasts = programPodcasts) }
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, ApiResult.Loading)

    /**
     * Runs once per ENDED state from the service and either stops playback for the end-of-podcast
     * timer or advances within the current program's episode list.
     */
    internal suspend fun observeForNextPodcast() {
        MusicService.state
            .filter {
                it == MusicServiceState.ENDED
            }
            .collect { state ->
                if (mainUiState.value.sleepTimerValue is SleepTimerValue.PodcastSleepTimerValue) {
                    onDestroyService()

                    _mainUiState.update {
                        it.copy(sleepTimerValue = SleepTimerValue.Nothing)
                    }
                } else {
                    // The current episode is found by comparing each item's stream with the
                    // playing uri.
                    val currentUri = playerMediaData.value?.uri
                    val programPodcasts = currentProgramPodcasts.value
                    if (programPodcasts is ApiResult.Success) {
                        programPodcasts.value?.data?.let { data ->
                            val currentPodcastIndex = data.indexOfFirst { value ->
                                value.player.stream == currentUri
                            }

                            // indexOfFirst gives -1 when there is no match, so -1 + 1 = 0 plays
                            // the first episode; after the last of five episodes, index 4 + 1 = 5
                            // is out of range and the service is stopped. A list that is not a
                            // Success, or has null data, leaves playback as it is.
                            data.getOrNull(currentPodcastIndex + 1)?.let { podcast ->
                                onPlayButton(podcast.toMediaData())
                            } ?: onDestroyService()
                        }
                    }
                }
            }


    }

    internal suspend fun observeDownloadedPodcasts() {
        // Equal repeated emissions from the repository are dropped before mapping, and each mapped
        // value replaces downloadedPodcasts, which onPlayButton uses to prefer a local copy.
        DownloadedPodcastsMappedFlow(
            DownloadedPodcastsFlow(podcastRepository.getDownloadedPodcasts()).distinctUntilChanged()
        )
            .onEach { downloadedPodcasts ->
                _mainUiState.update {
                    it.copy(downloadedPodcasts = downloadedPodcasts)
                }
            }
            .collect()
    }

    internal suspend fun observeFavouritesPodcasts() {
        // Same pipeline as the downloaded list, feeding favouritePodcasts in the state.
        FavouritesPodcastsMappedFlow(
            FavouritesPodcastsFlow(podcastRepository.getFavouritePodcasts()).distinctUntilChanged()
        )
            .onEach { favouritePodcasts ->
                _mainUiState.update {
                    it.copy(favouritePodcasts = favouritePodcasts)
                }
            }
            .collect()
    }


    fun observeRadioProgram() {
        // The old poller is cancelled and the banner cleared first, so a restart never leaves a
        // stale program showing.
        radioProgramJob?.cancel()
        _mainUiState.update { it.copy(radioProgram = null) }
        radioProgramJob = viewModelScope.launch {
            // Each cycle waits 8 seconds, fetches, shows the program for 4 seconds, then clears
            // it, so the banner is visible for about 4 of every 12 seconds.
            while (isActive) {
                delay(8000L)
                if (playerMediaData.value?.mediaType != MediaType.MAIN_CHANNEL) {
                    // Self-cancel: the next delay throws cancellation and the loop ends, so
                    // polling stops once other media plays.
                    radioProgramJob?.cancel()
                    continue
                }

                val result = channelsRepository.getOnRadioProgram()

                if (result is ApiResult.Success) {
                    _mainUiState.update { it.copy(radioProgram = result.value) }
                }

                delay(4000L)
                _mainUiState.update { it.copy(radioProgram = null) }
            }
        }
    }

    /**
     * supervisorScope keeps a failure in one observer from cancelling the other five.
     */
    init {
        viewModelScope.launch {
            supervisorScope {
                launch { observeNetwork() }
                launch { observePeriodicUiUpdates() }
                launch { observeDownloadedPodcasts() }
                launch { observeFavouritesPodcasts() }
                launch { observeForNextPodcast() }
                launch { updateRds() }
            }
        }
    }

    /**
     * The function reference lets the UI build the action list for each podcast from its
     * downloaded and favourite flags.
     */
    private fun setUpUIModel() {
        _mainUiState.update {
            it.copy(actionsForPodcast = ::getActionsForPodcast)
        }
    }

    /**
     * The service is stopped and the program cache emptied before the base class cleanup runs.
     */
    public override fun onCleared() {
        onDestroyService()
        this.cachedPrograms.clear()
        super.onCleared()
    }

    fun getActionsForPodcast(podcast: Podcast, downloaded: Boolean, favorite: Boolean): List<PodcastAction> {
        // A podcast without a stream gets no actions at all, not even Share; otherwise the list
        // always has three entries.
        val stream = podcast.player.stream ?: return emptyList()
        return buildList {
            // The first entry is Delete or Download depending on the flag, the second is remove or
            // add favourite, and Share is always last; for example a downloaded, non-favourite
            // podcast gets Delete, AddToFavorites, Share.
            if (downloaded) {
                add(
                    PodcastAction.Delete {
                        podcastRepository.removeDownloadedPodcast(podcast.node_id)
                    }
                )
            } else {
                add(
                    PodcastAction.Download {
                        PodcastDownloaderWorker.startPodcastDownload(context, podcast)
                    }
                )
            }
            if (favorite) {
                add(
                    PodcastAction.RemoveFromFavorites {
                        podcastRepository.removeFavourite(podcast.node_id)
                        snackbarManager.addMessage(
                            SnackbarMessage.UserPodcastSnack(
                                R.string.favourite_podcast_snack_title_remove,
                                R.string.empy,
                                R.drawable.remove_favourite_24,
                                podcastTitle = podcast.title
                            )
                        )
                    }
                )
            } else {
                add(
                    PodcastAction.AddToFavorites {
                        val link = podcast.program?.image?.link ?: ""
                        // The favourite row is saved with the program image link and the stream
                        // checked above.
                        podcastRepository.insert(podcast.toDBEntity(link, stream, DBPodcastType.FAVOURITE))
                        snackbarManager.addMessage(
                            SnackbarMessage.UserPodcastSnack(
                                R.string.favourite_podcast_snack_title,
                                R.string.favourite_podcast_snack_desc,
                                R.drawable.add_favourite_24,
                                podcastTitle = podcast.title
                            )
                        )
                    }
                )
            }
            add(
                PodcastAction.Share {
                    context.onShareButton(podcast.toMediaData())
                }
            )
        }
    }

}
