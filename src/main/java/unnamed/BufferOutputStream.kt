/*
 * Extends an in-memory byte stream to copy a ByteBuffer's remaining bytes straight into the
 * backing array, exposing that array and its filled length.
 */
package unnamed

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.Arrays

class BufferOutputStream : ByteArrayOutputStream {
    val mode: Int

    constructor() : super() {
        mode = 2
    }

    constructor(size: Int, mode: Int) : super(size) {
        this.mode = mode
    }

    fun writeBuffer(byteBuffer: ByteBuffer) {
        val remaining = byteBuffer.remaining()
        // Grows to exactly the needed size: 10 bytes used plus 6 incoming in an 8-byte array gives
        // 16.
        if (count + remaining > buf.size) {
            buf = Arrays.copyOf(buf, count + remaining)
        }
        byteBuffer[buf, count, remaining]
        count += remaining
    }

    fun getActiveBuffer(): ByteArray? {
        return when (mode) {
            1 -> buf
            else -> buf
        }
    }

    fun getCount() = count
    fun getBuffer(): ByteArray = buf

    fun getLength(): Int {
        return count
    }
}
