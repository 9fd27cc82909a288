// Stand-in for the Gemius SDK (com.gemius.sdk), which no registry serves here: only the members
// the app calls. Holds the hit collector host and the default script identifier for events.
package com.gemius.sdk.audience;

public final class AudienceConfig {
    private static final AudienceConfig SINGLETON = new AudienceConfig();
    private String hitCollectorHost;
    private String scriptIdentifier;

    private AudienceConfig() {
    }

    public static AudienceConfig getSingleton() {
        return SINGLETON;
    }

    public String getHitCollectorHost() {
        return hitCollectorHost;
    }

    public void setHitCollectorHost(String hitCollectorHost) {
        this.hitCollectorHost = hitCollectorHost;
    }

    public String getScriptIdentifier() {
        return scriptIdentifier;
    }

    public void setScriptIdentifier(String scriptIdentifier) {
        this.scriptIdentifier = scriptIdentifier;
    }
}
