/*
 * Yields an iterator over the int array: signed when mode is 0, unsigned otherwise.
 */
package unnamed

class IteratorProvider(
    private val arr: IntArray,
    private val mode: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        return when (mode) {
            0 -> arr.iterator()
            else -> arr.asUIntArray().iterator()
        }
    }
}
