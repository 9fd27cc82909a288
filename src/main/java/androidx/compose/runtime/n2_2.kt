/*
 * Walks the child entries of one group's source information in order. Each Anchor becomes a group
 * located through that anchor and the table version captured at creation. Each nested
 * GroupSourceInformation becomes a child group whose path extends the parent path by its index.
 * Any other entry raises a runtime error.
 */
package androidx.compose.runtime

class n2_2(
    @JvmField val a: SlotTable, // the slot table this the child was generated from
    @JvmField val b: Int,
    @JvmField val c: GroupSourceInformation,
    @JvmField val d: a.b, // The path to the parent group
) : Iterator<Any> {
    @JvmField val e = a.version
    @JvmField var f = 0
    /**
     * With no child list, the iterator is empty from the start.
     */
    override fun hasNext(): Boolean = c.groups?.let { f < it.size } ?: false
    override fun next(): Any {
        val group = c.groups?.let { it[f++] }
        return when {
            group is Anchor -> w1(
                group.location,
                a,
                e
            )
            // f has already been advanced by next, so f - 1 is this child's own position in the
            // list.
            group is GroupSourceInformation -> o2(
                a,
                b,
                group,
                v1(d, f - 1)
            )
            else -> composeRuntimeError("Unexpected group information structure")
        }
    }
}
