/*
 * Delivers a message received on a namespace: it looks up the callback registered for that
 * namespace in the client's zzej map and calls it with the value from zzak.v, the namespace and
 * the message.
 */
package com.google.android.gms.cast;

public final class z_2 implements Runnable {
    private final q_2 zzey;
    private final String zzer;
    private final String zzeq;

    public z_2(q_2 callbacks, String namespace, String message) {
        this.zzey = callbacks;
        this.zzer = namespace;
        this.zzeq = message;
    }

    @Override
    public final void run() {
        q_2 callbacks = this.zzey;
        String namespace = this.zzer;
        String message = this.zzeq;
        Cast.MessageReceivedCallback messageReceivedCallback;
        // Only the map lookup holds the map's lock; the callback runs after the lock is released,
        // so work inside the callback does not block other users of the map.
        synchronized (callbacks.zzex.zzej) {
            messageReceivedCallback = callbacks.zzex.zzej.get(namespace);
        }
        if (messageReceivedCallback != null) {
            messageReceivedCallback.onMessageReceived(zzak.v(callbacks.zzex), namespace, message);
        } else {
            // A namespace with no registered callback drops the message, and only the namespace is
            // passed on to d on the object zzak.A returns.
            zzak.A().d("Discarded message for unknown namespace '%s'", namespace);
        }
    }
}
