/*
 * Lazily yields a running accumulation: each element after the first becomes the transform of its
 * index, the previous output and itself.
 */
package unnamed

fun <T, R : T> IndexedMapSequenceBuilder(sequence: Sequence<T>, transform: (Int, T, T) -> R): Sequence<T> = sequence {
        val iterator = sequence.iterator()
        if (!iterator.hasNext()) {
            return@sequence
        }
        // Initial value stays untransformed, this is intentional.
        var previousValue = iterator.next()
        yield(previousValue)
        var index = 1
        while (iterator.hasNext()) {
            val currentIndex = index++
            if (currentIndex < 0) throw ArithmeticException("Index overflow")
            val currentValue = iterator.next()
            // For example, 1, 2, 3 with (i, acc, v) -> acc + v yields 1, 3, 6.
            val transformedValue = transform(currentIndex, previousValue, currentValue)
            yield(transformedValue)
            previousValue = transformedValue
        }
    }
