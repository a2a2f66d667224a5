/*
 * Walks an IntArray front to back; index names the next element to return.
 */
package unnamed

import java.util.NoSuchElementException

import kotlin.collections.IntIterator

class ArrayIntIterator(
    val array: IntArray,
) : IntIterator() {

    var index = 0

    override fun hasNext(): Boolean {
        return index < array.size
    }

    override fun nextInt(): Int {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the failed increment, so a two-element array keeps index at 2.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
