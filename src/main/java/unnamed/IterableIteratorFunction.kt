/*
 * Returns an Iterable's iterator as a function value; INSTANCE is its sole instance.
 */
package unnamed

internal class IterableIteratorFunction private constructor() :
    Function1<Iterable<Any?>, Iterator<Any?>> {
  override operator fun invoke(p1: Iterable<Any?>): Iterator<Any?> = p1.iterator()

  companion object {
    val INSTANCE = IterableIteratorFunction()
  }
}
