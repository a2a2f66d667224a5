/*
 * Comparator on natural order. Order 0 sorts ascending, and any other value swaps the operands to
 * sort descending, so compare(1, 2) is negative for ascending and positive for descending.
 */
package unnamed

class ComparableOrder(private val order: Int) : Comparator<Comparable<Any?>> {
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int = when (order) {
        0 -> a.compareTo(b)
        else -> b.compareTo(a)
    }

    override fun reversed(): Comparator<Comparable<Any?>> = when (order) {
        0 -> DESCENDING
        else -> ASCENDING
    }

    companion object {
        val ASCENDING = ComparableOrder(0)
        val DESCENDING = ComparableOrder(1)
    }
}
