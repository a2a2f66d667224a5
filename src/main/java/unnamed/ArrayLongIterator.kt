/*
 * Walks a LongArray front to back; index names the next element to return.
 */
package unnamed

import java.util.NoSuchElementException

import kotlin.collections.LongIterator

class ArrayLongIterator(
    val array: LongArray,
) : LongIterator() {

    var index = 0

    override fun hasNext(): Boolean {
        return index < array.size
    }

    override fun nextLong(): Long {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the failed increment, so a two-element array keeps index at 2.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
