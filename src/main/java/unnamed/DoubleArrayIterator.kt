package unnamed

import java.util.NoSuchElementException

import kotlin.collections.DoubleIterator

/**
 * An [Iterator] over a sequence of the values of a [DoubleArray].
 */
internal class DoubleArrayIterator(private val array: DoubleArray) : DoubleIterator() {
    private var index = 0
    override fun hasNext(): Boolean {
        return index < array.size
    }

    override fun nextDouble(): Double {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoing the increment after a failed next keeps index at array.size, so hasNext
            // stays false.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
