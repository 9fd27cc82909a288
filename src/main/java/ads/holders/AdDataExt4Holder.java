/*
 * Keeps a single companion object, built at class initialization and shared by every caller.
 */
package ads.holders;

import androidx.privacysandbox.ads.adservices.common.AdData$Ext4Impl$Companion;

public abstract class AdDataExt4Holder {
    public static final AdData$Ext4Impl$Companion companion = new AdData$Ext4Impl$Companion(null);
}
