/*
 * Runs the Player inside an Android service that is both started and bound, and keeps it in the
 * foreground under a custom RemoteViews notification. onCreate injects the RdsPresenter, builds
 * the Player with it, registers this service as the player's NotificationLayoutManager and calls
 * startForeground. The callbacks onStateChange and updateRds edit the shared notificationView and
 * repost the notification under STREAM_ID. Binding through LocalBinder passes the caller's
 * ServiceConnectionManager to the player, and onBind also connects hardware media buttons through
 * MediaSessionCompat or, on older releases, RemoteControlClient. onDestroy suspends the RDS loop,
 * stops the player and removes the notification.
 */
package zalvenia.view.service.stream;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.RemoteControlClient;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import javax.inject.Inject;

import myPack.pack.R;

import zalvenia.App;
import zalvenia.injector.component.perServiceController.ServiceControllerComponent;
import zalvenia.injector.module.perServiceController.ServiceControllerModule;
import zalvenia.presenter.RdsPresenter;
import zalvenia.presenter.player.Player;
import zalvenia.view.activity.TabActivity;
import zalvenia.view.service.stream.listener.NotificationLayoutManager;
import zalvenia.view.service.stream.listener.ServiceConnectionManager;

public class StreamService extends Service implements NotificationLayoutManager {
    /**
     * Single id used by startForeground, notify and cancel, so every repost replaces the same
     * notification.
     */
    public static final int STREAM_ID = 1251321518;
    public static String NOTIFICATION_CHANNEL = "radio_zet.channel";
    public static String NOTIFICATION_CHANNEL_ID = "radio_zet.channel.456";
    /**
     * Broadcast actions wrapped in pplayIntent and ppauseIntent and attached to the notification's
     * pause_btn.
     */
    public static String PLAY_ACTION = "radio_zet.play";
    public static String PAUSE_ACTION = "radio_zet.pause";
    Intent pauseIntent;
    Intent playIntent;
    Intent notificationIntent;

    int requestID;
    PendingIntent ppauseIntent;
    PendingIntent pplayIntent;

    PendingIntent resultPendingIntent;
    NotificationCompat.Builder mBuilder;
    NotificationManager mNotificationManager;
    Player player;
    private final IBinder mBinder = new LocalBinder();
    Notification notification;
    /**
     * Static, so the view is shared across service instances; onStateChange checks it for null
     * before touching it.
     */
    static RemoteViews notificationView;

    /**
     * Filled by serviceControllerComponent.inject in setupActivityComponent and then passed to the
     * Player in managePlayer.
     */
    @Inject
    RdsPresenter rdsPresenter;
    ServiceControllerComponent serviceControllerComponent;

    //media controller
    AudioManager mAudioManager;
    RemoteControlClient mRemoteControlClient;
    MediaSessionCompat mMediaSession;


    @Override
    public void onCreate() {
        super.onCreate();
        setupActivityComponent();
        managePlayer();
        manageForegroundAction();
    }

    protected void setupActivityComponent() {
        // Builds a per-service subcomponent from the application component, so App.mInstance must
        // already be set when the service is created.
        serviceControllerComponent = App.mInstance.getAppComponent().plus(new ServiceControllerModule());
        serviceControllerComponent.inject(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Keeps the platform's default restart behaviour for a started service.
        return super.onStartCommand(intent, flags, startId);
    }

    private void managePlayer() {
        player = new Player(this, rdsPresenter);
    }

    private void manageForegroundAction() {
        manageForegroundIntents();
        player.setNotificationLayoutManager(this);
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is created before the builder is used, because from API 26 a foreground
        // notification needs an existing channel.
        createNotificationChannel();
        mBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
        // The long millisecond time is cast to int, keeping only its low 32 bits; with
        // FLAG_UPDATE_CURRENT, a matching existing PendingIntent gets its extras replaced.
        requestID = (int) System.currentTimeMillis();
        notificationIntent = new Intent(getApplicationContext(), TabActivity.class);
        resultPendingIntent =
                PendingIntent.getActivity(
                        this,
                        requestID,
                        notificationIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                );

        // initNotificationView must run before setNotificationIntentContext, because
        // createNotification passes notificationView to setContent.
        initNotificationView();
        setNotificationIntentContext();
    }

    private void createNotificationChannel() {
        // Notification channels exist only from API 26; on older releases the channel id given to
        // the builder is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL, NotificationManager.IMPORTANCE_DEFAULT);
            mNotificationManager.createNotificationChannel(mChannel);
        }
    }

    private void manageForegroundIntents() {
        playIntent = new Intent(PLAY_ACTION);
        // Both PendingIntents use request code 100 and flags 0, yet they stay distinct because
        // Intent equality compares the action, and the two actions differ.
        pplayIntent = PendingIntent.getBroadcast(this, 100, playIntent, 0);

        pauseIntent = new Intent(PAUSE_ACTION);
        ppauseIntent = PendingIntent.getBroadcast(this, 100, pauseIntent, 0);
    }

    public void setNotificationIntentContext() {
        startForeground(STREAM_ID, createNotification());
    }

    public Notification createNotification() {


        // Every call reuses the same builder and stores the result in the notification field,
        // which updateNotification posts, so view changes show only after createNotification has
        // run.
        notification = mBuilder.setContent(notificationView)
                .setContentIntent(resultPendingIntent)
                .setSmallIcon(getNotificationIcon())
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setChannelId(NOTIFICATION_CHANNEL_ID)
                .build();
        return notification;
    }

    private void initNotificationView() {
        // Starts with the loading indicator and the button hidden until the first onStateChange
        // call.
        notificationView = new RemoteViews(getPackageName(), R.layout.custom_notification_player);
        notificationView.setTextViewText(R.id.header, "Radio ZET");
        notificationView.setTextViewText(R.id.content, "Radio ZET i już");
        notificationView.setViewVisibility(R.id.loading, View.INVISIBLE);
        notificationView.setViewVisibility(R.id.pause_btn, View.INVISIBLE);
    }

    @Override
    public void updateRds(String message) {
        // Changes only the content text, then reposts the last built notification.
        notificationView.setTextViewText(R.id.content, message);
        updateNotification();
    }

    private int getNotificationIcon() {
        // API 21 and later get R.drawable.notification, and older releases get R.drawable.icon.
        boolean useWhiteIcon = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
        return useWhiteIcon ? R.drawable.notification : R.drawable.icon;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Media-button handling is set up on each bind, before the binder is returned to the
        // client.
        mediaButtonsManagement();
        return mBinder;
    }

    @Override
    public void onStateChange(Player.State state) {
        if (notificationView != null) {
            // playing shows the pasua_red image wired to the pause broadcast; stopped, completed
            // and paused show the shape_4_copy_11 image wired to the play broadcast; buffering
            // shows the spinner and hides the button. Any other state leaves the view as it was.
            switch (state) {
                case playing:
                    notificationView.setViewVisibility(R.id.loading, View.INVISIBLE);
                    notificationView.setViewVisibility(R.id.pause_btn, View.VISIBLE);
                    notificationView.setImageViewBitmap(R.id.pause_btn,
                            BitmapFactory.decodeResource(getApplicationContext().getResources(),
                                    R.mipmap.pasua_red));
                    notificationView.setOnClickPendingIntent(R.id.pause_btn, ppauseIntent);
                    break;

                case stopped:
                case completed:
                case paused:
                    notificationView.setViewVisibility(R.id.loading, View.INVISIBLE);
                    notificationView.setViewVisibility(R.id.pause_btn, View.VISIBLE);
                    notificationView.setImageViewBitmap(R.id.pause_btn,
                            BitmapFactory.decodeResource(getApplicationContext()
                                            .getResources(),
                                    R.mipmap.shape_4_copy_11));
                    notificationView.setOnClickPendingIntent(R.id.pause_btn, pplayIntent);
                    break;

                case buffering:
                    notificationView.setViewVisibility(R.id.loading, View.VISIBLE);
                    notificationView.setViewVisibility(R.id.pause_btn, View.INVISIBLE);
                    break;
            }
            // Rebuilds first, so the post below carries the views just changed.
            createNotification();
            updateNotification();
        }
    }

    public void updateNotification() {
        // Any exception from notify is printed and swallowed, so a failed repost does not escape
        // the state or RDS callback.
        try {
            mNotificationManager.notify(STREAM_ID, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Player getPlayer() {
        return player;
    }

    @Override
    public void onDestroy() {
        // The RDS loop and player are stopped before the notification is cancelled and foreground
        // status is dropped, and the media session is released only if it was ever created.
        rdsPresenter.suspendRdsLoop();
        player.manageState(Player.State.stopped, false);
        mNotificationManager.cancel(STREAM_ID);
        stopForeground(true);
        if (mMediaSession != null) {
            mMediaSession.release();
        }
        super.onDestroy();
    }

    public class LocalBinder extends Binder {
        /**
         * Hands the manager to the player before the service is returned, so the caller is
         * registered by the time it holds the service.
         */
        public StreamService getService(ServiceConnectionManager manager) {
            player.setServiceConnectionManager(manager);
            return StreamService.this;
        }
    }

    private void mediaButtonsManagement() {
        if (mAudioManager == null) {
            mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        }
        // The session branch runs from API 22 upward; API 21 and below take the
        // RemoteControlClient branch.
        if (Build.VERSION.SDK_INT > 21) {
            mMediaSession = new MediaSessionCompat(getApplicationContext(), "zalvenia");
            mMediaSession.setCallback(new MediaSessionCompat.Callback() {
                @Override
                public boolean onMediaButtonEvent(Intent callIntent) {
                    // Only ACTION_DOWN events act, and other actions are consumed, so one press
                    // with its down and up events triggers a single change.
                    KeyEvent event = callIntent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
                    if (event.getAction() != KeyEvent.ACTION_DOWN)
                        return true;

                    // A channel-type player is stopped, while any other type is paused.
                    if (event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PAUSE) {
                        if (player.getType().equals(Player.Type.channel)) {
                            player.manageState(Player.State.stopped, true);
                        } else {
                            player.manageState(Player.State.paused, true);
                        }

                    } else if (event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PLAY) {
                        // Play acts only from stopped or paused: a channel restarts through
                        // startStreaming, and other types switch to playing.
                        if (getPlayer().getState().equals(Player.State.stopped) || getPlayer().getState().equals(Player.State.paused)) {
                            if (getPlayer().getType().equals(Player.Type.channel)) {
                                getPlayer().startStreaming();
                            } else {
                                getPlayer().manageState(Player.State.playing, true);
                            }
                        }
                    } else if (event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
                        // Toggles the player. Resuming handles only the channel and podcast types,
                        // so any other type stays as it is when stopped or paused; from playing, a
                        // channel stops and anything else pauses.
                        if (getPlayer().getState().equals(Player.State.stopped) || getPlayer().getState().equals(Player.State.paused)) {
                            if (getPlayer().getType().equals(Player.Type.channel)) {
                                getPlayer().startStreaming();
                            } else if (getPlayer().getType().equals(Player.Type.podcast)) {
                                getPlayer().manageState(Player.State.playing, true);
                            }
                        } else if (getPlayer().getState().equals(Player.State.playing)) {
                            if (player.getType().equals(Player.Type.channel)) {
                                player.manageState(Player.State.stopped, true);
                            } else {
                                player.manageState(Player.State.paused, true);
                            }
                        }
                    }
                    return true;
                }
            });
            // Asks the session to receive both media-button and transport-control events.
            mMediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
            if (!mMediaSession.isActive()) {
                mMediaSession.setActive(true);
            }
            // The player gets the session, presumably to publish its state through it.
            player.setmMediaSession(mMediaSession);
        } else {
            // Created and registered once; the broadcast PendingIntent carries
            // ACTION_MEDIA_BUTTON.
            if (mRemoteControlClient == null) {
                mRemoteControlClient = new RemoteControlClient(PendingIntent
                        .getBroadcast(this, 0, new Intent(Intent.ACTION_MEDIA_BUTTON), 0));

                mAudioManager.registerRemoteControlClient(mRemoteControlClient);
                player.setmRemoteControlClient(mRemoteControlClient);
            }
        }
    }
}
