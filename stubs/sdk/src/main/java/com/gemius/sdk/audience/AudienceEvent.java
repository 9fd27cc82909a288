// Stand-in for the Gemius SDK (com.gemius.sdk), which no registry serves here: only the members
// the app calls (see BaseEvent).
package com.gemius.sdk.audience;

import android.content.Context;

public class AudienceEvent extends BaseEvent {
    public AudienceEvent(Context context) {
        super(context);
    }
}
