/*
 * Each call returns a new iterator over the bytes, signed when mode is 0 and unsigned otherwise.
 */
package unnamed

class ByteArrayIteratorProvider (
    private val bytes: ByteArray,
    private val mode: Int
): Function0<Any> {
    override fun invoke(): Any {
        when (this.mode) {
            0 -> return this@ByteArrayIteratorProvider.bytes.iterator()
            else -> return this@ByteArrayIteratorProvider.bytes.asUByteArray().iterator()
        }
    }

}
