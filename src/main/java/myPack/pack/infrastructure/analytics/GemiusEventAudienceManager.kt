/*
 * Sets the audience SDK's shared settings once, then sends one event per call carrying a single
 * key and value.
 */
package myPack.pack.infrastructure.analytics

import android.content.Context
import com.gemius.sdk.audience.AudienceConfig
import com.gemius.sdk.audience.AudienceEvent
import com.gemius.sdk.audience.BaseEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import myPack.pack.R
import myPack.pack.utils.Consts

/**
 * Sends Gemius audience events: page views for screens and actions for votes, calls and settings.
 */
@Singleton
class GemiusEventAudienceManager @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * Runs at construction, so the host and script id are set before any event this class sends;
     * they are global SDK settings.
     */
    init {
        AudienceConfig.getSingleton().setHitCollectorHost(Consts.GEMIUS_URL)
        AudienceConfig.getSingleton().setScriptIdentifier(context.getString(R.string.gemius_audience_id))
    }

    fun onNewAudienceEvent(key: AnalyticsKey, value: String, eventType: BaseEvent.EventType) {
        AudienceEvent(context).apply {
            setEventType(eventType)
            // key.name, such as VOTE_CHARTS, becomes the parameter name.
            addExtraParameter(key.name, value)
        }.sendEvent()
    }
}
