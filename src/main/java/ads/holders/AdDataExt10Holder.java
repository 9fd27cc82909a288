/*
 * Holds one shared companion instance, created once when the class is first loaded.
 */
package ads.holders;

import androidx.privacysandbox.ads.adservices.common.AdData$Ext10Impl$Companion;

public abstract class AdDataExt10Holder {
    public static final AdData$Ext10Impl$Companion companion = new AdData$Ext10Impl$Companion(null);
}
