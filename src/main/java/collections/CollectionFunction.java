/*
 * Wraps one collection as a single-argument Kotlin function. The kind fixed at construction picks
 * which static collection helper gets called, and that helper receives the stored collection
 * followed by the call's argument. The instance holds no state beyond these two fields, so the
 * same object can be invoked repeatedly.
 */
package collections;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.AbstractPersistentList;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.PersistentVectorBuilder;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateSet;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt___SequencesKt$minus$3;

public final class CollectionFunction implements Function1 {
    public final int kind;
    public final Collection collection;

    public CollectionFunction(Collection collection, int i) {
        this.kind = i;
        this.collection = collection;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The kind selects which collection operation this function performs.
        switch (this.kind) {
            case 0:
                return AbstractPersistentList.b(this.collection, obj);
            case 1:
                return AbstractPersistentList.g(this.collection, obj);
            case 2:
                return PersistentVectorBuilder.a(this.collection, obj);
            case 3:
                // Kinds 3 and 4 cast the argument first, so a non-List or non-Set argument fails
                // with ClassCastException before the helper runs.
                return SnapshotStateList.e(this.collection, (List) obj);
            case 4:
                return SnapshotStateSet.d(this.collection, (Set) obj);
            default:
                // Every kind outside 0 to 4 falls through to this helper.
                return SequencesKt___SequencesKt$minus$3.a(this.collection, obj);
        }
    }
}
