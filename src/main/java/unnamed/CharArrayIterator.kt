/*
 * Iterates a char array by advancing the public index field, which callers can read or reset.
 */
package unnamed

import java.util.NoSuchElementException

class CharArrayIterator(@JvmField val array: CharArray) : kotlin.collections.CharIterator() {
    @JvmField var index = 0
    override fun hasNext() = index < array.size
    override fun nextChar(): Char {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the post-increment so a failed call leaves index unchanged.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
