/*
 * Range operators: generic Comparable ranges are delegated to helpers in kotlin.ranges, while
 * Double and Float get dedicated closed and open-end range classes.
 */
package ranges

import kotlin.ranges.ClosedFloatingPointRange
import kotlin.ranges.ClosedRange
import kotlin.ranges.OpenEndRange

public operator fun <T: Comparable<T>> T.rangeTo(that: T): ClosedRange<T> = kotlin.ranges.b(this, that)

public operator fun <T: Comparable<T>> T.rangeUntil(that: T): OpenEndRange<T> =
    kotlin.ranges.a_2(this, that)

public operator fun Double.rangeTo(that: Double): ClosedFloatingPointRange<Double> = ClosedDoubleRange(this, that)

public operator fun Double.rangeUntil(that: Double): OpenEndRange<Double> = OpenEndDoubleRange(this, that)

public operator fun Float.rangeTo(that: Float): ClosedFloatingPointRange<Float> = ClosedFloatRange(this, that)

public operator fun Float.rangeUntil(that: Float): OpenEndRange<Float> = OpenEndFloatRange(this, that)

/**
 * The caller passes the outcome of its own positivity check. For example, a step of 0 that failed
 * the check yields "Step must be positive, was: 0.".
 */
public fun checkStepIsPositive(isPositive: Boolean, step: Number) {
    if (!isPositive) {
        throw IllegalArgumentException("Step must be positive, was: $step.")
    }
}
