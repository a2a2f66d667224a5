/*
 * Returns a Sequence's iterator as a function value; INSTANCE is its sole instance.
 */
package unnamed

internal class SequenceIteratorFunction private constructor() :
    Function1<Sequence<Any?>, Iterator<Any?>> {
  override operator fun invoke(p1: Sequence<Any?>): Iterator<Any?> = p1.iterator()

  companion object {
    val INSTANCE = SequenceIteratorFunction()
  }
}
