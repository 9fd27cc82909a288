/*
 * Connects callers to StreamService: the constructor starts the service if ActivityManager does
 * not list it as running, then binds with BIND_AUTO_CREATE. When the connection arrives, the
 * stored ServiceConnectionManager is passed through LocalBinder.getService and then receives the
 * player through onServiceConnection, so setServiceConnectionManager must be called before that
 * callback runs. mBound records whether the connection is currently bound, and it gates unbinding
 * in the two teardown methods.
 */
package zalvenia.view.service.stream;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import zalvenia.presenter.player.Player;
import zalvenia.view.service.stream.listener.ServiceConnectionManager;

public class StreamServiceManager {

    private Context ctx;
    StreamService streamService;
    private ServiceConnectionManager serviceConnectionManager;
    private ServiceConnection serviceConnection;
    boolean mBound = false;

    public StreamServiceManager(Context ctx) {
        init(ctx);
    }

    public void setServiceConnectionManager(ServiceConnectionManager serviceConnectionManager) {
        this.serviceConnectionManager = serviceConnectionManager;
    }

    public StreamService getStreamService() {
        return streamService;
    }

    private void init(Context context) {
        // init is called only from the constructor, where streamService is still null.
        if (streamService != null) {
            return;
        }
        this.ctx = context;
        // Defines callbacks for service binding, passed to bindService()
        serviceConnection = new ServiceConnection() {

            @Override
            public void onServiceConnected(ComponentName className,
                                           IBinder service) {
                // Cast the IBinder and get the StreamService instance
                StreamService.LocalBinder binder = (StreamService.LocalBinder) service;
                // LocalBinder runs in the same process, so the cast yields the live service
                // object.
                streamService = binder.getService(serviceConnectionManager);
                serviceConnectionManager.onServiceConnection(streamService.getPlayer());
                mBound = true;
                Log.w("::ZETservice::", "Service bound successfully!");
            }

            @Override
            public void onServiceDisconnected(ComponentName arg0) {
                mBound = false;
                Log.w("::ZETservice::", "Service unbound");
            }
        };
        // Starting the service before binding means that unbinding alone does not destroy it; only
        // destroyService stops it.
        if(!isStreamServiceRunning(StreamService.class)) {
            context.startService(new Intent(context, StreamService.class));
        }
        bindToService(context);
    }

    public void destroyService(Context context) {
        // unbindService throws IllegalArgumentException for a connection that is not registered,
        // so it runs only while mBound is true.
        if (mBound) {
            context.unbindService(serviceConnection);
            mBound = false;
        }

        if (isStreamServiceRunning(StreamService.class)) {
            context.stopService(new Intent(context, StreamService.class));
        }
    }

    public void unbindActivityFromService(Context context) {
        if (mBound) {
            context.unbindService(serviceConnection);
            mBound = false;
        }
    }

    public void bindToService(Context context) {
        Intent intent = new Intent(context, StreamService.class);
        context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    public boolean isStreamServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        // Scans every running service and matches the fully qualified class name; on newer
        // releases this API still reports the caller's own services.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public Player getPlayer() {

        // Returns null until onServiceConnected has stored the service.
        if (streamService != null) {
            return streamService.getPlayer();
        }
        return null;
    }
}
