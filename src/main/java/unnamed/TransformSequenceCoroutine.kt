package unnamed

/**
 * Builds a sequence body that yields [transform] applied to each pair of adjacent elements of [sequence].
 */
fun <T, R> transformSequenceCoroutine(
  sequence: Sequence<T>,
  transform: (T, T) -> R
): suspend SequenceScope<R>.() -> Unit = {
  val iterator = sequence.iterator()
  if (iterator.hasNext()) {
    // Empty or one-element sequences yield nothing; 1,2,3 yields transform(1,2), transform(2,3).
    var current = iterator.next()
    while (iterator.hasNext()) {
      val next = iterator.next()
      yield(transform(current, next))
      current = next
    }
  }
}
