/*
 * Maps an integer position to a value derived from one captured successful API result. The
 * selector picks the helper: chart voting position key, chart voting proposition key or podcast
 * node id.
 */
package myPack.pack.ui.composables.views.chart;

import kotlin.jvm.functions.Function1;

import myPack.pack.data.api.ApiResult;
import myPack.pack.ui.composables.views.program.ProgramInfoViewKt;

public final class ChartResultMapper implements Function1 {
    public final ApiResult.Success result;

    public final int selector;

    public ChartResultMapper(ApiResult.Success success, int i) {
        this.selector = i;
        this.result = success;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
       // Any selector other than 0 or 1 uses the podcast node id helper. obj must be an Integer,
       // or the cast throws.
       switch (this.selector) {
            case 0:
                ApiResult.Success success = this.result;
                return ChartListSectionKt.access$chartVotingPositionKey(success, ((Integer) obj).intValue());
            case 1:
                ApiResult.Success success1 = this.result;
                return ChartListSectionKt.access$chartVotingPropositionKey(success1, ((Integer) obj).intValue());
            default:
                ApiResult.Success success2 = this.result;
                return ProgramInfoViewKt.getPodcastNodeId(success2, ((Integer) obj).intValue());
        }
    }
}
