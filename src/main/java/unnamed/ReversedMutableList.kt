/*
 * Presents a mutable list in reverse order, mapping each index onto the delegate and writing every
 * change straight through to it.
 */
package unnamed

import kotlin.collections.`ReversedList$listIterator$1`

/** A mutable view of [delegate] in reverse order; changes go through to [delegate]. */
internal class ReversedMutableList<T>(private val delegate: MutableList<T>) : AbstractMutableList<T>() {

    /**
     * Insertion positions run from 0 to size, one past the last element, so add uses the position
     * mapping rather than the element mapping.
     */
    override fun add(index: Int, element: T) = delegate.add(reversePositionIndex(index), element)

    override fun clear() = delegate.clear()

    override fun get(index: Int): T = delegate[reverseElementIndex(index)]

    override val size: Int get() = delegate.size

    override fun iterator(): MutableIterator<T> = listIterator()

    override fun listIterator(): MutableListIterator<T> = listIterator(0)

    override fun listIterator(index: Int): MutableListIterator<T> = `ReversedList$listIterator$1`<T>(this, index)

    override fun removeAt(index: Int): T = delegate.removeAt(reverseElementIndex(index))

    override operator fun set(index: Int, element: T): T = delegate.set(reverseElementIndex(index), element)

}
