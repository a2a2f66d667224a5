package unnamed

import java.util.NoSuchElementException

import kotlin.collections.FloatIterator

/**
 * An [Iterator] over a sequence of the values of a [FloatArray].
 */
internal class FloatArrayIterator(private val array: FloatArray) : FloatIterator() {
    private var index = 0
    override fun hasNext(): Boolean {
        return index < array.size
    }

    override fun nextFloat(): Float {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Stepping index back leaves it at array.size after a failed next, keeping hasNext
            // false.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
