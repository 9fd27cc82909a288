/*
 * Steps an unsigned 64-bit progression from first until it lands exactly on last. It starts empty
 * when the step points away from last.
 */
package ranges

import java.util.NoSuchElementException

internal class ULongProgressionIterator(first: ULong, last: ULong, step: Long) : Iterator<ULong> {
    private val finalElement: ULong = last
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    private val step: ULong = step.toULong()
    private var next: ULong = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun next(): ULong {
        val value = next
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        }
        else {
            // A negative step wraps when converted to ULong, so adding it subtracts: step -1
            // becomes 2^64-1, and 5uL plus that is 4uL.
            next += step
        }
        return value
    }
}
