/*
 * A read-only reversed view of delegate that does not copy it. Its size follows the delegate, and
 * each index is mapped through reverseElementIndex, so later changes to the delegate show through.
 */
package unnamed

import kotlin.collections.AbstractList
import kotlin.collections.`ReversedListReadOnly$listIterator$1`

class ReversedList<T>(val delegate: List<T>) : AbstractList<T>() {
	override val size: Int get() = delegate.size
	override fun get(index: Int): T = delegate[reverseElementIndex(index)]
    override fun iterator(): Iterator<T> = listIterator()
    override fun listIterator(): ListIterator<T> = listIterator(0)
    override fun listIterator(index: Int): ListIterator<T> = `ReversedListReadOnly$listIterator$1`(this, index)
}
