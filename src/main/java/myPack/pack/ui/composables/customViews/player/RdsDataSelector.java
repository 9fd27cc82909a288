/*
 * Reads one piece of the captured RdsData on demand: the current entry's image for kind 0, the
 * first next entry for kind 1, and the second next entry for any other kind.
 */
package myPack.pack.ui.composables.customViews.player;

import kotlin.jvm.functions.Function0;

import myPack.pack.data.model.rds.Now;
import myPack.pack.data.model.rds.RdsData;

public final class RdsDataSelector implements Function0 {
    public final int kind;
    public final RdsData rdsData;

    public RdsDataSelector(RdsData rdsData, int i) {
        this.kind = i;
        this.rdsData = rdsData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                RdsData rdsData = this.rdsData;
                // A null RdsData and a null current entry both yield null rather than throwing, so
                // callers must accept a null result.
                Now now = rdsData != null ? rdsData.getNow() : null;
                if (now != null) {
                    return now.getImg();
                }
                return null;
            case 1:
                RdsData rdsData2 = this.rdsData;
                // The next entries are returned as the getters give them, and null is returned
                // directly when the RdsData itself is null.
                if (rdsData2 != null) {
                    return rdsData2.getNext1();
                }
                return null;
            default:
                RdsData rdsData3 = this.rdsData;
                if (rdsData3 != null) {
                    return rdsData3.getNext2();
                }
                return null;
        }
    }
}
