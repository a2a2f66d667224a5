/*
 * Iterates unsigned values from first to last by a signed step and stops once last is returned.
 */
package unnamed

class UIntProgressionIterator internal constructor(first: UInt, last: UInt, step: Int): Iterator<UInt> {

    private val finalElement: UInt = last
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    /**
     * A negative step becomes a large unsigned value, so wrapping addition subtracts: 5u to 1u
     * with step -2 gives 5u, 3u, 1u.
     */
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
            next += step
        }
        return value
    }
}
