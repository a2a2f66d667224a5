/*
 * Function object that returns the iterator obtained from any given Iterable.
 */
package unnamed

object IterableIteratorReference: Function1<Iterable<*>, Iterator<*>>{
    override fun invoke(iterable: Iterable<*>): Iterator<*> {
        return iterable.iterator()
    }


}
