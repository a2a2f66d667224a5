/*
 * Walks one backing collection from index 0 upward; the secondary constructor used fixes a kind
 * code, and every hasNext and next call switches on it to cast the source back to its real type.
 * The cursor is the only mutable state, and a failed next leaves it unchanged, so later calls keep
 * failing the same way.
 */
package unnamed

import kotlin.collections.AbstractList

// Read-only iterator over an AbstractList, an object array or a primitive array
// (primitive elements are returned as their unsigned counterparts).
class ArrayIterator private constructor(
    private val kind: Int,
    private val source: Any
) : Iterator<Any?> {
    /**
     * Position of the next element to return; it equals the source size once iteration is
     * exhausted.
     */
    private var index: Int = 0

    constructor(array: Array<*>) : this(1, array)

    constructor(array: ByteArray) : this(2, array)

    constructor(array: IntArray) : this(3, array)

    constructor(array: LongArray) : this(4, array)

    constructor(array: ShortArray) : this(5, array)

    constructor(list: AbstractList<*>) : this(0, list)

    override fun hasNext(): Boolean {
        // The else branch serves kind 5, the only code not listed, because the private primary
        // constructor is reachable only through the six secondary constructors.
        return when (kind) {
            0 -> index < (source as AbstractList<*>).size
            1 -> index < (source as Array<*>).size
            2 -> index < (source as ByteArray).size
            3 -> index < (source as IntArray).size
            4 -> index < (source as LongArray).size
            else -> index < (source as ShortArray).size
        }
    }

    override fun next(): Any? {
        when (kind) {
            0 -> {
                if (!hasNext()) {
                    throw NoSuchElementException()
                }
                return (source as AbstractList<*>)[index++]
            }
            1 -> {
                try {
                    // Uses the array's own bounds check instead of a size test; the post-increment
                    // has already run when the read fails, so the catch steps the cursor back
                    // before rethrowing.
                    return (source as Array<*>)[index++]
                } catch (e: ArrayIndexOutOfBoundsException) {
                    index--
                    throw NoSuchElementException(e.message)
                }
            }
            2 -> {
                val bytes = source as ByteArray
                if (index >= bytes.size) {
                    throw NoSuchElementException(index.toString())
                }
                // For example, a stored byte of -1 is returned as UByte 255.
                return bytes[index++].toUByte()
            }
            3 -> {
                val ints = source as IntArray
                if (index >= ints.size) {
                    throw NoSuchElementException(index.toString())
                }
                return ints[index++].toUInt()
            }
            4 -> {
                val longs = source as LongArray
                if (index >= longs.size) {
                    throw NoSuchElementException(index.toString())
                }
                return longs[index++].toULong()
            }
            else -> {
                val shorts = source as ShortArray
                if (index >= shorts.size) {
                    throw NoSuchElementException(index.toString())
                }
                return shorts[index++].toUShort()
            }
        }
    }
}
