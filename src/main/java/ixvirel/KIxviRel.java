/*
 * Supplies graph neighbours for a DFS walk over KType values by delegating to KClasses.a, with two
 * shared instances and a public static cache field exposed.
 */
package ixvirel;

import kotlin.reflect.KType;
import kotlin.reflect.full.Java8RepeatableContainerLoader$Cache;
import kotlin.reflect.full.KClasses;
import kotlin.reflect.jvm.internal.impl.utils.DFS;

public final class KIxviRel implements DFS.Neighbors {
    public static Java8RepeatableContainerLoader$Cache cache;

    public static final KIxviRel altInstance = new KIxviRel();

    public static final KIxviRel instance = new KIxviRel();

    public KIxviRel() {
    }

    @Override
    public Iterable getNeighbors(Object x) {
        return KClasses.a((KType) x);
    }
}
