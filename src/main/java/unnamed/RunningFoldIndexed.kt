package unnamed

/**
 * Accumulates value starting with [initial] value and applying [transform] from left to right
 * to current accumulator value and each element with its index in the original sequence.
 *
 */
public fun <T, R> Sequence<T>.runningFoldIndexed(initial: R, transform: (index: Int, acc: R, T) -> R): Sequence<R> = sequence {
    var accumulator = initial
    // The initial value is yielded first, so the result always has one more element than the
    // source.
    yield(accumulator)
    this@runningFoldIndexed.forEachIndexed { index, element ->
        val folded = transform(index, accumulator, element)
        accumulator = folded
        yield(accumulator)
    }
}
