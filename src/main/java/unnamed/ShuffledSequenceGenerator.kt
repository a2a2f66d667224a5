/*
 * Lazily yields the source's elements in random order. It copies them into a buffer once, then on
 * each step picks a random slot and refills it with the removed last element.
 */
package unnamed

import kotlin.random.Random

fun <T> ShuffledSequenceGenerator(
    source: Sequence<T>,
    random: Random,
): Sequence<T> =
    sequence {
        val buffer = source.toMutableList()
        while (buffer.isNotEmpty()) {
            val index = random.nextInt(buffer.size)
            val lastIndex = buffer.size - 1
            val element = buffer.removeLast()
            if (index < lastIndex) {
                // set returns the old value at index, so the picked element is yielded while the
                // last element takes its slot; e.g. [a, b, c] with index 0 yields a and leaves [c,
                // b].
                yield(buffer.set(index, element))
            } else {
                yield(element)
            }
        }
    }
