/*
 * Presents a backing map through Guava's ForwardingMap, answering key lookups, size and emptiness
 * as if any null key were absent. Entries and keys are exposed through views filtered by i_2
 * predicates. containsValue, equals and hashCode use Guava's standard implementations, which work
 * from this map's own views rather than the backing map.
 */
package network;

import androidx.media3.exoplayer.source.preload.i_2;

import com.google.common.collect.ForwardingMap;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Map;
import java.util.Set;

// Hides the null key of the backing map.
public final class FilteredMap extends ForwardingMap {
    public final Map backingMap;

    public FilteredMap(Map backingMap) {
        this.backingMap = backingMap;
    }

    @Override
    public final boolean containsKey(Object obj) {
        return obj != null && super.containsKey(obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        return super.standardContainsValue(obj);
    }

    @Override
    public final Set entrySet() {
        return Sets.filter(super.entrySet(), new i_2(2));
    }

    @Override
    public final boolean equals(Object obj) {
        return obj != null && super.standardEquals(obj);
    }

    @Override
    public final Object get(Object obj) {
        if (obj == null) {
            return null;
        }
        // Values must be Lists, and any other non-null value fails this cast.
        return (List) super.get(obj);
    }

    @Override
    public final int hashCode() {
        return super.standardHashCode();
    }

    @Override
    public final boolean isEmpty() {
        // A backing map holding only a null key counts as empty.
        return super.isEmpty() || (super.size() == 1 && super.containsKey(null));
    }

    @Override
    public final Set keySet() {
        return Sets.filter(super.keySet(), new i_2(3));
    }

    @Override
    public final int size() {
        // Example: a backing map of {null=a, k=b} reports size 1.
        return super.size() - (super.containsKey(null) ? 1 : 0);
    }

    @Override
    public final Map delegate() {
        return this.backingMap;
    }
}
