package androidx.compose.runtime

import androidx.compose.runtime.tooling.CompositionGroup

class o2(
    @JvmField val a: SlotTable, // The slot table the slot tree is stored in
    @JvmField val b: Int, // The index of the group being referenced
    @JvmField val c: GroupSourceInformation, // Source information for the group
    @JvmField val d: v1, // Path from the root of the table to the group identity uses
) : CompositionGroup, Iterable<Any> {
    override val key = c.key
    /**
     * This group never has a node.
     */
    override val node get() = null
    override val sourceInfo: String? get() = c.sourceInformation
    @Suppress("UNCHECKED_CAST")
    override val compositionGroups: Iterable<CompositionGroup> get() = this as Iterable<CompositionGroup>
    override val data: Iterable<Any?> get() = m2_2(a, b, c)
    /**
     * True when groups is null as well as when it is empty.
     */
    override val isEmpty: Boolean get() = c.groups?.isEmpty() != false
    /**
     * The identity is recomputed from the path and the table on every read.
     */
    override val identity get() = d.m(a)
    override fun iterator(): Iterator<Any> = n2_2(
        a,
        b,
        c,
        d
    )
}
