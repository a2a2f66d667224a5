package unnamed

import java.io.Serializable

import kotlin.collections.AbstractList
import kotlin.enums.EnumEntries

/**
 * A list of enum entries backed by the array [entries].
 */
class EnumEntriesList<T : Enum<T>>(@JvmField val entries: Array<T>) : AbstractList<T>(), EnumEntries<T>, Serializable {

    // The ordinal of each entry equals its position in this list, so membership is checked by ordinal in constant time.
    override fun contains(element: T): Boolean = entries.getOrNull(element.ordinal) == element

    override val size: Int get() = entries.size

    override fun get(index: Int): T {
        // Checked explicitly so a bad index reports both index and size in the message.
        if (index < 0 || index >= entries.size) {
            throw IndexOutOfBoundsException("index: $index, size: ${entries.size}")
        }
        return entries[index]
    }

    // Lookup by ordinal; each entry occurs only once, so its first and last index are the same.
    override fun indexOf(element: T): Int {
        val ordinal = element.ordinal
        // An ordinal past the end makes getOrNull return null, so the result is -1.
        return if (entries.getOrNull(ordinal) == element) ordinal else -1
    }

    override fun lastIndexOf(element: T): Int = indexOf(element)
}
