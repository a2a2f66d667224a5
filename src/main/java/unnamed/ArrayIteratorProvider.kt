/*
 * Supplies a new iterator over the stored LongArray: signed Long values for kind 0, otherwise the
 * same bits viewed as unsigned ULong values.
 */
package unnamed

class ArrayIteratorProvider(
    val array: LongArray,
    val kind: Int,
) : () -> Any {
    @OptIn(ExperimentalUnsignedTypes::class)
    override fun invoke(): Any =
        when (kind) {
            0 -> array.iterator()
            else -> array.asULongArray().iterator()
        }
}
