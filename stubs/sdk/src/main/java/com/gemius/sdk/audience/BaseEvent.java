// Stand-in for the Gemius SDK (com.gemius.sdk), which no registry serves here: only the members
// the app calls. An event is "sent" by writing it to the log under the tag "GemiusSDK".
package com.gemius.sdk.audience;

import android.content.Context;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseEvent {
    public enum EventType { FULL_PAGEVIEW, ACTION }

    private final Context context;
    private final Map<String, String> extraParameters = new LinkedHashMap<>();
    private EventType eventType = EventType.FULL_PAGEVIEW;

    protected BaseEvent(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setEventType(EventType eventType) {
        this.eventType = eventType;
    }

    public void addExtraParameter(String key, String value) {
        if (key != null && value != null) extraParameters.put(key, value);
    }

    /**
     * No hit reaches the collector host, unlike the Gemius SDK; only the log line is written.
     */
    public void sendEvent() {
        AudienceConfig config = AudienceConfig.getSingleton();
        Log.i("GemiusSDK", "hit " + config.getHitCollectorHost() + " id=" + config.getScriptIdentifier() + " app="
                + context.getPackageName() + " type=" + eventType + " params=" + extraParameters);
    }
}
