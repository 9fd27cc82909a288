/*
 * Empty final class that only declares it implements zzh.
 */
package ads;

import com.google.android.gms.internal.ads_identifier.zzh;

public final class AdsIdentifier implements zzh {
}
