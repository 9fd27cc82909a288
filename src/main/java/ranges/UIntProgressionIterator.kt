/*
 * Steps an unsigned progression from first until it lands exactly on last. It starts empty when
 * the step's direction points away from last.
 */
package ranges

import java.util.NoSuchElementException

internal class UIntProgressionIterator(first: UInt, last: UInt, step: Int) : Iterator<UInt> {
    private val finalElement: UInt = last
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    private val step: UInt = step.toUInt()
    private var next: UInt = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun next(): UInt {
        val value = next
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        }
        else {
            // A negative step wraps when converted to UInt, so adding it subtracts: step -2
            // becomes 4294967294u, and 5u plus that is 3u.
            next += step
        }
        return value
    }
}
