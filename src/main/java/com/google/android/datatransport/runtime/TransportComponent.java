/*
 * Abstract source of an EventStore and a TransportRuntime. Closing it closes only the event store
 * and leaves the runtime untouched.
 */
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import java.io.Closeable;
import java.io.IOException;

public abstract class TransportComponent implements Closeable {
    public abstract EventStore getEventStore();

    public abstract TransportRuntime getTransportRuntime();

    @Override
    public final void close() throws IOException {
        getEventStore().close();
    }
}
