/*
 * Range-building extensions: comparable, Double and Float values each get a closed range through
 * rangeTo and an open-ended range through rangeUntil, plus a guard that rejects steps that are not
 * positive.
 */
package unnamed

import kotlin.ranges.ComparableOpenEndRange
import kotlin.ranges.ComparableRange

public fun checkStepIsPositive(isPositive: Boolean, step: Number) {
  // require throws IllegalArgumentException when isPositive is false, so a step of -2 gives the
  // message "Step must be positive, was: -2."
  require(isPositive) { "Step must be positive, was: $step." }
}

public fun <T : Comparable<T>> T.rangeTo(that: T): ClosedRange<T> {
  return ComparableRange(this, that)
}

@SinceKotlin("1.9")
public fun <T : Comparable<T>> T.rangeUntil(that: T): OpenEndRange<T> {
  return ComparableOpenEndRange(this, that)
}

@SinceKotlin("1.1")
public fun Double.rangeTo(that: Double): ClosedFloatingPointRange<Double> {
  return DoubleClosedRange(this, that)
}

@SinceKotlin("1.9")
public fun Double.rangeUntil(that: Double): OpenEndRange<Double> {
  return OpenEndDoubleRange(this, that)
}

@SinceKotlin("1.1")
public fun Float.rangeTo(that: Float): ClosedFloatingPointRange<Float> {
  return FloatRange(this, that)
}

@SinceKotlin("1.9")
public fun Float.rangeUntil(that: Float): OpenEndRange<Float> {
  return OpenEndFloatRange(this, that)
}
