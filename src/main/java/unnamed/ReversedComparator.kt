/*
 * Orders in reverse by swapping arguments; reversing it again returns the wrapped comparator.
 */
package unnamed

import java.util.Comparator

internal class ReversedComparator<T>(private val comparator: Comparator<T>) : Comparator<T> {
    override fun compare(a: T, b: T): Int = comparator.compare(b, a)
    override fun reversed(): Comparator<T> = comparator
}
