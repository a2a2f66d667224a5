/*
 * Walks a BooleanArray from index 0, returning one element per nextBoolean call until hasNext
 * turns false.
 */
package unnamed

import java.util.NoSuchElementException

/** An iterator over a primitive array. */
internal class BooleanArrayIterator(private val array: BooleanArray) : BooleanIterator() {
    private var index = 0
    override fun hasNext() = index < array.size
    override fun nextBoolean(): Boolean {
        return try {
            array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the early increment so the index stays at size after a failed call.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
