/*
 * Iterates a byte array by advancing the public index field, which callers can read or reset.
 */
package unnamed

import java.util.NoSuchElementException

class ByteArrayIterator(@JvmField val array: ByteArray) : kotlin.collections.ByteIterator() {
    @JvmField var index = 0
    override fun hasNext() = index < array.size
    override fun nextByte(): Byte {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the post-increment so a failed call leaves index unchanged.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
