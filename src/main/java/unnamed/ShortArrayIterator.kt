/*
 * Walks a ShortArray by index; reading past the end steps the index back and throws
 * NoSuchElementException instead of the array exception.
 */
package unnamed

import java.util.NoSuchElementException

class ShortArrayIterator(val array: ShortArray) : ShortIterator() {
    var index = 0
    override fun hasNext(): Boolean = index < array.size

    override fun nextShort(): Short {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
