/*
 * Sequence-builder step that maps each element together with its zero-based position, then lazily
 * yields everything the flatMapper's iterator produces, in source order.
 */
package unnamed

import kotlin.sequences.Sequence
import kotlin.sequences.SequenceScope

suspend fun <T, U, R> SequenceScope<R>.IndexedFlatMapper(
    source: Sequence<T>,
    transform: (index: Int, T) -> U,
    flatMapper: (U) -> Iterator<R>
) {
    var index = 0
    for (element in source) {
        // checkIndexOverflow throws once the counter passes Int.MAX_VALUE instead of handing on a
        // negative index.
        val result = transform(checkIndexOverflow(index++), element)
        val iterator = flatMapper(result)
        yieldAll(iterator)
    }
}
