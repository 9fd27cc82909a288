/*
 * Contract for sending a SendRequest and reporting the scheduling outcome to a callback.
 */
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.TransportScheduleCallback;

public interface RequestSender {
    void send(SendRequest sendRequest, TransportScheduleCallback transportScheduleCallback);
}
