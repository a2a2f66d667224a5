package unnamed

import java.util.Comparator

/**
 * Returns the greatest of three values as determined by the [comparator].
 *
 * If several values are equally large, returns the first of them.
 *
 * @param a first value to compare.
 * @param b second value to compare.
 * @param c third value to compare.
 * @return [a] if it is greater than or equal to [b] and [c], else [b] if it is greater than or equal to [c], [c] otherwise.
 */
@SinceKotlin("1.1")
public fun <T> maxOf(a: T, b: T, c: T, comparator: Comparator<in T>): T {
    // Ties go to the earliest argument. The inner call keeps b over an equal c, and the outer call
    // keeps a over an equal result.
    return maxOf(a, maxOf(b, c, comparator), comparator)
}

/**
 * Returns the smallest of three values as determined by the [comparator].
 *
 * If several values are equally small, returns the first of them.
 *
 * @param a first value to compare.
 * @param b second value to compare.
 * @param c third value to compare.
 * @return [a] if it is less than or equal to [b] and [c], else [b] if it is less than or equal to [c], [c] otherwise.
 */
@SinceKotlin("1.1")
public fun <T> minOf(a: T, b: T, c: T, comparator: Comparator<in T>): T {
    return minOf(a, minOf(b, c, comparator), comparator)
}

/**
 * Returns the greater of two values as determined by the [comparator].
 *
 * If values are equal, returns the first of them.
 *
 * @param a first value to compare.
 * @param b second value to compare.
 * @return [a] if it is greater than or equal to [b], [b] otherwise.
 */
@SinceKotlin("1.1")
public fun <T> maxOf(a: T, b: T, comparator: Comparator<in T>): T {
    // Using >= rather than > keeps a when the comparator reports the two values as equal.
    return if (comparator.compare(a, b) >= 0) a else b
}

/**
 * Returns the smaller of two values as determined by the [comparator].
 *
 * If values are equal, returns the first of them.
 *
 * @param a first value to compare.
 * @param b second value to compare.
 * @return [a] if it is less than or equal to [b], [b] otherwise.
 */
@SinceKotlin("1.1")
public fun <T> minOf(a: T, b: T, comparator: Comparator<in T>): T {
    // Using <= rather than < keeps a when the comparator reports the two values as equal.
    return if (comparator.compare(a, b) <= 0) a else b
}

/**
 * Returns the largest value among given values,
 * according to the order induced by the [comparator].
 */
@SinceKotlin("1.4")
public fun <T> maxOf(a: T, vararg other: T, comparator: Comparator<in T>): T {
    var max = a
    for (e in other) {
        // A strict < means an equal later element never replaces max, so the first largest wins.
        // If other is empty, a is returned.
        if (comparator.compare(max, e) < 0) max = e
    }
    return max
}

/**
 * Returns the smallest value among given values,
 * according to the order induced by the [comparator].
 */
@SinceKotlin("1.4")
public fun <T> minOf(a: T, vararg other: T, comparator: Comparator<in T>): T {
    var min = a
    for (e in other) {
        // A strict > means an equal later element never replaces min, so the first smallest wins.
        // If other is empty, a is returned.
        if (comparator.compare(min, e) > 0) min = e
    }
    return min
}
