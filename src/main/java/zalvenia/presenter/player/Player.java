/*
 * Wraps one ExoPlayer instance that plays either a radio channel stream or a podcast episode, and
 * passes each playback change on to the optional UI managers, the notification, Gemius stream
 * statistics and the platform media session. Callers first load content through initRadioViewModel
 * or initPodcastViewModel. Each of these picks the model, gets a Gemius player, prepares the media
 * source and publishes metadata. Playback is then driven through manageState or startStreaming.
 * ExoPlayer's buffering, ready, ended and error callbacks send events to whichever managers are
 * attached at that moment, and RDS song data coming in through onRdsData updates the session, the
 * service connection and the notification.
 */
package zalvenia.presenter.player;

import android.app.Service;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.RemoteControlClient;
import android.net.Uri;
import android.os.Build;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;

import myPack.pack.R;

import zalvenia.gemius.GemiusStreamManager;
import zalvenia.model.BaseViewModel;
import zalvenia.model.PodcastGroupViewModel;
import zalvenia.model.PodcastViewModel;
import zalvenia.model.RadioViewModel;
import zalvenia.model.SongViewModel;
import zalvenia.presenter.RdsPresenter;
import zalvenia.presenter.manager.BottomPlayerManager;
import zalvenia.presenter.manager.ChannelFragmentManager;
import zalvenia.presenter.manager.PlayerBarManager;
import zalvenia.presenter.manager.PodcastManager;
import zalvenia.presenter.manager.RdsManager;
import zalvenia.view.service.stream.listener.NotificationLayoutManager;
import zalvenia.view.service.stream.listener.ServiceConnectionManager;

/**
 * Acts as the RdsManager that initRadioViewModel(model, rdsType) hands to the RdsPresenter, so RDS
 * results for the loaded channel come back through onRdsData.
 */
public class Player implements RdsManager {

    private Context context;

    //MediaSession
    MediaMetadataCompat.Builder metadataBuilder;
    /**
     * Reused builder for the session playback state; it is created only when null, by whichever of
     * the metadata or playback-state methods runs first, and is then overwritten on each state
     * change.
     */
    PlaybackStateCompat.Builder playbackstateBuilder;

    /**
     * Starts as undefined and changes only through setRadioViewModel (channel) or
     * setPodcastViewModel (podcast); it decides whether statistics calls use the channel name or
     * the podcast title.
     */
    public enum Type {
        undefined,
        podcast,
        channel
    }

    /**
     * Player state as tracked by this class through setState and manageState; it is separate from
     * ExoPlayer's own playback state constants, and these values are what the notification
     * receives in onStateChange.
     */
    public enum State {
        playing,
        buffering,
        paused,
        stopped,
        completed,
        error
    }

    private Type type = Type.undefined;
    private State state = State.stopped;
    /**
     * True when the current play request came from the notification: manageState(playing, true)
     * sets it, the next READY callback passes it to podcastManager.onPlaying and clears it, and
     * the public startStreaming() resets it to false.
     */
    private boolean isNotificationAction = false;
    /**
     * This flag and onCallReceived are only stored and returned here for other components; no
     * logic in this class reads them.
     */
    private boolean isHeadphonesUnplugged = false;
    private boolean onCallReceived = false;

    /**
     * After either set method runs, at most one of the radio and podcast models is non-null:
     * setRadioViewModel clears the podcast and group models, and setPodcastViewModel clears the
     * radio model.
     */
    private RadioViewModel playerRadioModel;
    private PodcastViewModel playerPodcastModel;
    private PodcastGroupViewModel podcastGroupViewModel;

    private GemiusStreamManager gemiusStreamManager;
    /**
     * Handle passed into every GemiusStreamManager call; it is replaced each time a channel or
     * podcast is loaded.
     */
    private com.gemius.sdk.stream.Player gemiusPlayer;

    /**
     * Every UI manager may be null and is checked before each use; the setters below keep the
     * channel managers and the podcast manager from being attached together.
     */
    private ChannelFragmentManager channelFragmentManager;
    private PlayerBarManager playerBarManager;
    private PodcastManager podcastManager;
    RdsPresenter rdsPresenter;
    private NotificationLayoutManager notificationLayoutManager;
    private BottomPlayerManager bottomPlayerManager;

    /**
     * Created once in the constructor and reused for every stream; setMediaSource prepares it
     * again with each new source.
     */
    private SimpleExoPlayer exoPlayer;

    ServiceConnectionManager serviceConnectionManager;
    /**
     * Metadata target only on API levels below 21; from 21 on, the MediaSessionCompat gets
     * metadata instead.
     */
    RemoteControlClient mRemoteControlClient;
    /**
     * Receives metadata and playback state; every use checks for null, so the session can be
     * attached after loading has started.
     */
    MediaSessionCompat mMediaSession;

    @Override
    public void onRdsData(ArrayList<BaseViewModel> dataRds) {
        // Only the first entry is read, and it must be a SongViewModel; for artist A and title B
        // the text "A / B" goes to the session artist field and to the notification.
        SongViewModel songViewModel = (SongViewModel)dataRds.get(0);

        //Update notificationMediaSession
        updateRdsInMediaSession(
                getPlayerRadioModel(),
                songViewModel.getArtist() + " / " + songViewModel.getTitle()
        );

        //Update connection informations
        if(serviceConnectionManager != null)
        {
            serviceConnectionManager.rdsUpdate(songViewModel);
        }

        //Update notification
        if(notificationLayoutManager != null)
        {
            notificationLayoutManager.updateRds(
                    songViewModel.getArtist() + " / " + songViewModel.getTitle()
            );
        }
    }

    /**
     * Keeps the application context for later resource and data-source use, builds the Gemius
     * manager and one SimpleExoPlayer with default track selection and load control, and registers
     * the listener that forwards player states.
     */
    public Player(Service service, RdsPresenter rdsPresenter)
    {
        context = service.getApplicationContext();
        gemiusStreamManager = new GemiusStreamManager();
        this.rdsPresenter = rdsPresenter;

        exoPlayer = ExoPlayerFactory.newSimpleInstance(service, new DefaultTrackSelector(), new DefaultLoadControl());

        exoPlayer.addListener(new ExoPlayer.EventListener() {

            @Override
            public void onTimelineChanged(Timeline timeline, Object o) {
                Log.i("::ZalveNia::", "ExoPlayer: onTimelineChanged");
            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroupArray, TrackSelectionArray trackSelectionArray) {
                Log.w("::ZalveNia::", "ExoPlayer: onTracksChanged");
            }

            @Override
            public void onLoadingChanged(boolean b) {
                Log.w("::ZalveNia::", "ExoPlayer: onLoadingChanged");
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // The branch depends only on playbackState; playWhenReady is not read.
                switch (playbackState){
                    case ExoPlayer.STATE_BUFFERING: {

                        Log.w("::ZalveNia::", "ExoPlayer buffering!");
                        //Change UI on mainActivity
                        if (playerBarManager != null) {
                            playerBarManager.onChannelBuffering();
                        }
                        if (channelFragmentManager != null) {
                            channelFragmentManager.onChannelBuffering();
                        }

                        //Update notification
                        if (notificationLayoutManager != null) {
                            notificationLayoutManager.onStateChange(State.buffering);
                        }

                        //Set podcast state
                        if (podcastManager != null) {
                            podcastManager.onBuffering();
                        }

                        //Gemius Player Manager
                        if (gemiusStreamManager != null) {
                            // Channel statistics are keyed by the radio name, and any other type
                            // by the podcast title.
                            if (type.equals(Type.channel)) {
                                gemiusStreamManager.onBufferAction(
                                        gemiusPlayer,
                                        playerRadioModel.getName()
                                );
                            } else {
                                gemiusStreamManager.onBufferAction(
                                        gemiusPlayer,
                                        playerPodcastModel.getTitle()
                                );
                            }
                        }

                        //Banner on bottomplayerfragm.
                        if(bottomPlayerManager != null){
                            bottomPlayerManager.onBuffering();
                        }
                        break;
                    }
                    // Reached when a finite source runs to its end; any exception from the
                    // statistics call is printed and ignored, so the podcast manager and
                    // notification are still updated.
                    case ExoPlayer.STATE_ENDED: {
                        Log.i("::ZalveNia::", "ExoPlayer ended!");

                        //Gemius Player Manager
                        if (gemiusStreamManager != null) {
                            try {
                                gemiusStreamManager.onCompleteAction(
                                        gemiusPlayer,
                                        playerPodcastModel.getTitle()
                                );
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        //Set podcast state
                        if (podcastManager != null) {
                            podcastManager.onCompleted();
                        }

                        //Update notification
                        if (notificationLayoutManager != null) {
                            notificationLayoutManager.onStateChange(State.completed);
                        }
                        break;
                    }
                    // Idle is only logged; stop and error handling happen in manageState instead.
                    case ExoPlayer.STATE_IDLE: {
                        Log.w("::ZalveNia::", "ExoPlayer idle!");
                        break;
                    }
                    case ExoPlayer.STATE_READY: {
                        Log.w("::ZalveNia::", "ExoPlayer ready!");

                        //Change UI on mainActivity
                        if (playerBarManager != null) {
                            playerBarManager.onChannelPlay();
                        }
                        if (channelFragmentManager != null) {
                            channelFragmentManager.onChannelPlay();
                        }

                        //Update notification
                        if (notificationLayoutManager != null) {
                            notificationLayoutManager.onStateChange(State.playing);
                        }

                        //Set podcast state
                        if (podcastManager != null) {
                            // The notification flag is consumed and cleared only when a podcast
                            // manager is attached to receive it.
                            podcastManager.onPlaying(isNotificationAction);
                            isNotificationAction = false;
                        }

                        //Gemius Player Manager
                        if (gemiusStreamManager != null) {
                            if (type.equals(Type.channel)) {
                                gemiusStreamManager.onPlaySend(
                                        gemiusPlayer,
                                        playerRadioModel.getName(),
                                        false,
                                        -1,
                                        "2"
                                );
                            } else if (state == State.playing) {
                                // The cast binds before the division, so the duration is sent in
                                // whole seconds: 185400 ms gives 185. This event is sent for a
                                // podcast only when this class's state is already playing.
                                gemiusStreamManager.onPlaySend(
                                        gemiusPlayer,
                                        playerPodcastModel.getTitle(),
                                        false,
                                        (int) exoPlayer.getDuration() / 1000,
                                        "2"
                                );
                            }
                        }

                        //Banner on bottomplayerfragm.
                        if(bottomPlayerManager != null){
                            bottomPlayerManager.onPlay();
                        }
                        break;
                    }
                    default:
                        break;
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException e) {
                Log.w("::ZalveNia::", "ExoPlayer: onPlaybackError: " + e.getMessage());
                // Every playback error goes through manageState(error), which stops the player and
                // tells listeners it stopped, then records State.error.
                manageState(State.error, false);
            }

            @Override
            public void onPositionDiscontinuity() {
                Log.w("::ZalveNia::", "ExoPlayer: onPositionDiscontinuity");
            }
        });
    }

    public void setServiceConnectionManager(ServiceConnectionManager manager)
    {
        serviceConnectionManager = manager;
    }

    public void setPodcastGroupViewModel(PodcastGroupViewModel podcastGroupViewModel) {
        this.podcastGroupViewModel = podcastGroupViewModel;
    }

    public PodcastGroupViewModel getPodcastGroupViewModel() {
        return podcastGroupViewModel;
    }

    public void setNotificationLayoutManager(NotificationLayoutManager manager){
        notificationLayoutManager = manager;
    }

    /**
     * Attaching a channel UI manager drops the podcast manager.
     */
    public void setPlayerBarManager(PlayerBarManager manager)
    {
        podcastManager = null;
        playerBarManager = manager;
    }

    public void setChannelFragmentManager(ChannelFragmentManager manager)
    {
        podcastManager = null;
        channelFragmentManager = manager;
    }

    /**
     * Clears both channel managers before storing the podcast manager, so podcast and channel
     * callbacks are not delivered together.
     */
    public void setPodcastManager(PodcastManager manager)
    {
        channelFragmentManager = null;
        playerBarManager = null;
        podcastManager = manager;
    }

    public void cancelPodcastManager()
    {
        podcastManager = null;
    }

    public void setBottomPlayerManager(BottomPlayerManager manager){
        bottomPlayerManager = manager;
    }

    public void setOnCallReceived(boolean onCallReceived) {
        this.onCallReceived = onCallReceived;
    }

    public boolean isOnCallReceived() {
        return onCallReceived;
    }

    public void cancelBottomPlayerManager(){
        bottomPlayerManager = null;
    }

    public void cancelPlayerBarManager()
    {
        playerBarManager = null;
    }

    public void cancelChannelFragmentManager()
    {
        channelFragmentManager = null;
    }

    /**
     * Only records the value and neither starts nor stops playback; manageState also drives
     * ExoPlayer and the session.
     */
    public void setState(State st)
    {
        state = st;
    }

    private void setType(Type tp)
    {
        type = tp;
    }

    public State getState()
    {
        return state;
    }

    public Type getType()
    {
        return type;
    }

    public boolean isHeadphonesUnplugged()
    {
        return isHeadphonesUnplugged;
    }

    public void setHeadphonesUnplugged(boolean state) {
        isHeadphonesUnplugged = state;
    }

    /**
     * Switching to a channel also drops the podcast group, while setPodcastViewModel leaves the
     * group for initPodcastViewModel to replace.
     */
    private void setRadioViewModel(RadioViewModel model)
    {
        playerRadioModel = model;
        setType(Type.channel);
        playerPodcastModel = null;
        podcastGroupViewModel = null;
    }

    private void setPodcastViewModel(PodcastViewModel model)
    {
        playerPodcastModel = model;
        setType(Type.podcast);
        playerRadioModel = null;
    }

    public PodcastViewModel getPlayerPodcastModel() {
        return playerPodcastModel;
    }

    public RadioViewModel getPlayerRadioModel() {
        return playerRadioModel;
    }

    public SimpleExoPlayer getExoPlayer()
    {
        return exoPlayer;
    }

    public GemiusStreamManager getGemiusStreamManager() {
        return gemiusStreamManager;
    }

    private void setGemiusPlayer(com.gemius.sdk.stream.Player player)
    {
        gemiusPlayer = null;
        gemiusPlayer = player;
    }

    public com.gemius.sdk.stream.Player getGemiusPlayer() {
        return gemiusPlayer;
    }

    public void setmMediaSession(MediaSessionCompat session)
    {
        mMediaSession = session;
    }

    public void setmRemoteControlClient(RemoteControlClient client)
    {
        mRemoteControlClient = client;
    }

    /**
     * Builds a progressive ExtractorMediaSource from the radio stream URL when a channel is
     * loaded, otherwise from the podcast URL, checked in that order. With neither model set,
     * nothing is prepared and ExoPlayer keeps its previous source. The null listener means
     * transfer events are not reported.
     */
    private void setMediaSource()
    {
        ExtractorMediaSource mediaSource = null;
        DataSource.Factory dataSourceFactory =
                new DefaultDataSourceFactory(
                    context,
                    Util.getUserAgent(context, "zalvenia_player"),
                    null
                );
        ExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();

        if(playerRadioModel != null)
        {
            mediaSource = new ExtractorMediaSource(Uri.parse(playerRadioModel.getStream()), dataSourceFactory, extractorsFactory, null, null);
        }
        else if(playerPodcastModel != null)
        {
            mediaSource = new ExtractorMediaSource(Uri.parse(playerPodcastModel.getUrl()), dataSourceFactory, extractorsFactory, null, null);
        }

        if(mediaSource != null)
        {
            exoPlayer.prepare(mediaSource);
        }
    }

    /**
     * Only toggles playWhenReady; the prepared source stays, so pausing and resuming do not reload
     * it.
     */
    private void playPausePlayer(boolean playWhenReady)
    {
        exoPlayer.setPlayWhenReady(playWhenReady);
    }

    public void startStreaming()
    {
        isNotificationAction = false;

        // A channel gets a freshly built and prepared source before playing, while a podcast keeps
        // its prepared source and continues from it.
        switch (type)
        {
            case channel: {
                initData();
                break;
            }
            case podcast: {
                break;
            }
            default:{
                break;
            }
        }

        playPausePlayer(true);
        setPlaybackPlayingState();

        setState(State.playing);
    }

    /**
     * Used by manageState(playing); unlike the public overload it never prepares the source again
     * and leaves the session and state updates to its caller.
     */
    private void startStreaming(boolean notificationState)
    {
        isNotificationAction = notificationState;

        playPausePlayer(true);
    }

    /**
     * The Gemius call reports the podcast title on every pause. If no podcast model or title is
     * set, "podcast" is reported.
     */
    private void pauseStreaming(boolean notificationState)
    {
        // Because only playWhenReady is cleared, a later play resumes from the same position.
        playPausePlayer(false);

        //Podcast state
        if (podcastManager != null) {
            podcastManager.onPaused(notificationState);
        }

        //Update notification
        if(notificationLayoutManager != null)
        {
            notificationLayoutManager.onStateChange(State.paused);
        }

        //Gemius Player Manager
        if (gemiusStreamManager != null) {
            if (playerPodcastModel != null && playerPodcastModel.getTitle() != null) {
                gemiusStreamManager.onPauseAction(gemiusPlayer, playerPodcastModel.getTitle());
            } else {
                gemiusStreamManager.onPauseAction(gemiusPlayer, "podcast");
            }
        }

        //Banner on bottomplayerfragm.
        if(bottomPlayerManager != null){
            bottomPlayerManager.onPause();
        }
    }

    private void stopStreaming()
    {
        // ExoPlayer.stop drops the prepared source, so playing again needs setMediaSource (through
        // initData or a new init call) before play.
        exoPlayer.stop();

        //Change UI on mainActivity
        if(playerBarManager != null){
            playerBarManager.onChannelPause();
        }
        if(channelFragmentManager != null){
            channelFragmentManager.onChannelPause();
        }

        //Update notification
        if(notificationLayoutManager != null){
            notificationLayoutManager.onStateChange(State.stopped);
        }

        //Podcast state
        if (podcastManager != null) {
            podcastManager.onStopped();
        }

        //Gemius Player Manager
        if (gemiusStreamManager != null)
        {
            try {
                // A channel gets both a stop and a close event, a podcast only a stop; any
                // exception is logged and swallowed, so the bottom player is still told to pause.
                if(type.equals(Type.channel))
                {
                    gemiusStreamManager.onStopAction(gemiusPlayer, playerRadioModel.getName());
                    gemiusStreamManager.onCloseAction(gemiusPlayer, playerRadioModel.getName());
                }
                else
                {
                    gemiusStreamManager.onStopAction(gemiusPlayer, playerPodcastModel.getTitle());
                }
            } catch (Exception ex) {
                Log.w("::ZalveNia::", "GemiusManager problem");
            }
        }

        //Banner on bottomplayerfragm.
        if(bottomPlayerManager != null){
            bottomPlayerManager.onPause();
        }
    }

    public void initRadioViewModel(RadioViewModel model)
    {
        // Loads a channel without touching the RDS loop.
        manageRadioViewModel(model);
    }

    public void initRadioViewModel(RadioViewModel model, RdsPresenter.RdsType rdsType)
    {
        manageRadioViewModel(model);

        // The running RDS loop is suspended before a new one is started with this player as the
        // receiver of the results.
        rdsPresenter.suspendRdsLoop();
        rdsPresenter.initRdsLoop(this, model.getRds(), rdsType);
    }

    /**
     * The stored model is replaced only when none is set or the channel name differs. The Gemius
     * player, media source and metadata are still rebuilt on every call. The source comes from the
     * stored model while the metadata uses the passed one, so a new model named like the stored
     * one but carrying another stream URL still plays the stored URL.
     */
    private void manageRadioViewModel(RadioViewModel model)
    {
        if(playerRadioModel == null)
        {
            setRadioViewModel(model);
        }
        else if(!playerRadioModel.getName().equals(model.getName()))
        {
            setRadioViewModel(model);
        }

        setGemiusPlayer(gemiusStreamManager.getPlayer("Channel_player", context));

        setMediaSource();
        //MediaSession
        initMediaSessionMetadata(model);
    }

    /**
     * Central state switch for callers and for onPlayerError. The boolean is the notification flag
     * for playing and paused and is ignored by the other states. Play and pause record the state
     * first, while stop and error stop the player first. Completed and buffering only record the
     * state, with no ExoPlayer call, and completed also marks the session paused.
     */
    public void manageState(State stateEvent, boolean state)
    {
        switch (stateEvent){
            case playing:{
                setState(State.playing);
                startStreaming(state);

                setPlaybackPlayingState();
                break;
            }
            case paused:{
                setState(State.paused);
                pauseStreaming(state);

                setPlaybackPauseState();
                break;
            }
            case stopped:{
                stopStreaming();
                setState(State.stopped);

                setPlaybackPauseState();
                break;
            }
            case completed:{
                setState(State.completed);

                setPlaybackPauseState();
                break;
            }
            case buffering:{
                setState(State.buffering);
                break;
            }
            case error:{
                stopStreaming();
                setState(State.error);
                break;
            }
        }
    }

    /**
     * Prepares a new source from the current model; the public startStreaming calls it for
     * channels.
     */
    public void initData()
    {
        setMediaSource();
    }

    /**
     * The podcast manager is attached first, which clears the channel UI managers. The episode is
     * replaced only when none is set or its title differs, but the group is always replaced.
     * notificationLayoutManager must be set before this call, because it is used here without a
     * null check.
     */
    public void initPodcastViewModel(PodcastGroupViewModel groupModel, PodcastViewModel model, PodcastManager manager)
    {
        setPodcastManager(manager);

        if(playerPodcastModel == null)
        {
            setPodcastViewModel(model);
        }
        else if(!playerPodcastModel.getTitle().equals(model.getTitle()))
        {
            setPodcastViewModel(model);
        }

        setPodcastGroupViewModel(groupModel);

        setGemiusPlayer(gemiusStreamManager.getPlayer("Podcast_player", context));

        setMediaSource();

        rdsPresenter.suspendRdsLoop();

        //MediaSession
        initMediaSessionMetadata(model);

        //Update notification
        notificationLayoutManager.updateRds(
                model.getTitle()
        );
    }

    //MediaSession
    private void initMediaSessionMetadata(BaseViewModel model)
    {
        // Below API 21 metadata goes to the RemoteControlClient, which must already be set; from
        // 21 on, the builders are created on first use and the session gets metadata and a playing
        // state. Any model that is not a RadioViewModel is cast to PodcastViewModel.
        if(android.os.Build.VERSION.SDK_INT < 21) {
            RemoteControlClient.MetadataEditor editor = mRemoteControlClient.editMetadata(true);

            if(model instanceof RadioViewModel){
                editor.putString(MediaMetadataRetriever.METADATA_KEY_TITLE, ((RadioViewModel)model).getName());
                // Channels get a fixed artist string here instead of song data.
                editor.putString(MediaMetadataRetriever.METADATA_KEY_ARTIST, "Radio ZET i ju\u017c");
            }
            else{
                editor.putString(MediaMetadataRetriever.METADATA_KEY_TITLE, ((PodcastViewModel)model).getTitle());
                editor.putString(MediaMetadataRetriever.METADATA_KEY_ARTIST, ((PodcastViewModel)model).getAuthor());
            }

            editor.apply();

            // Inside the below-21 branch this matches only API levels 19 and 20.
            if(android.os.Build.VERSION.SDK_INT > 18) {
                mRemoteControlClient.setPlaybackState(RemoteControlClient.PLAYSTATE_PLAYING, RemoteControlClient.PLAYBACK_POSITION_INVALID, 0);
            }
        }
        else
        {
            if(metadataBuilder == null){
                metadataBuilder = new MediaMetadataCompat.Builder();
            }

            // To provide most control over how an item is displayed set the
            // display fields in the metadata
            initMediaSessionMediadata(model);

            //Set state
            if(playbackstateBuilder == null)
            {
                playbackstateBuilder = new PlaybackStateCompat.Builder();
            }
            setPlaybackPlayingState();
        }
    }

    /**
     * Decodes the app icon three times, for the display icon, album art and art. The title comes
     * from the channel name or the episode title. Channels start with a fixed artist text that
     * updateRdsInMediaSession later overwrites with song data, and podcasts show the author.
     */
    private void initMediaSessionMediadata(BaseViewModel model)
    {
        metadataBuilder.putBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON, BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon));
        metadataBuilder.putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon));
        metadataBuilder.putBitmap(MediaMetadataCompat.METADATA_KEY_ART, BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon));

        if (model instanceof RadioViewModel) {
            metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, ((RadioViewModel)model).getName());
        } else {
            metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, ((PodcastViewModel)model).getTitle());
        }

        if(model instanceof RadioViewModel){
            metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, "Trwa pobieranie danych...");
        }
        else {
            metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, ((PodcastViewModel)model).getAuthor());
        }

        if(mMediaSession != null)
            mMediaSession.setMetadata(metadataBuilder.build());

        if(playbackstateBuilder == null)
        {
            playbackstateBuilder = new PlaybackStateCompat.Builder();
        }
    }

    /**
     * Does nothing until the metadata builder exists, so it has no effect before the first load on
     * API 21 and above, and none at all below 21, where the builder is never created. Reusing the
     * builder keeps the icons set at load time; only the title and artist change.
     */
    public void updateRdsInMediaSession(RadioViewModel model, String rdsDataParam)
    {
        if(metadataBuilder != null){
            metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, model.getName());
            metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, rdsDataParam);

            if(mMediaSession != null) {
                mMediaSession.setMetadata(metadataBuilder.build());
            }
        }
    }

    /**
     * The builder is reused, so each call replaces the actions and state from the last one: pause
     * and play/pause are offered, and the state is playing with an unknown position.
     */
    private void setPlaybackPlayingState()
    {
        if(playbackstateBuilder == null)
        {
            playbackstateBuilder = new PlaybackStateCompat.Builder();
        }
        playbackstateBuilder.setActions(PlaybackStateCompat.ACTION_PAUSE | PlaybackStateCompat.ACTION_PLAY_PAUSE);
        playbackstateBuilder.setState(PlaybackStateCompat.STATE_PLAYING, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 0);
        if(mMediaSession != null)
        {
            mMediaSession.setPlaybackState(playbackstateBuilder.build());
        }
    }

    /**
     * Counterpart of the playing state: play and play/pause are offered, and the session reports
     * paused with an unknown position.
     */
    private void setPlaybackPauseState()
    {
        if(playbackstateBuilder == null)
        {
            playbackstateBuilder = new PlaybackStateCompat.Builder();
        }
        playbackstateBuilder.setActions(PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PLAY_PAUSE);
        playbackstateBuilder.setState(PlaybackStateCompat.STATE_PAUSED, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 0);

        if(mMediaSession != null)
        {
            mMediaSession.setPlaybackState(playbackstateBuilder.build());
        }
    }
}
