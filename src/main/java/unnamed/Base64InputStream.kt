/*
 * Decodes Base64 text from a wrapped stream into bytes. Raw symbols are gathered into inBuffer and
 * decoded into outBuffer. The unread decoded bytes sit in outBuffer between position and limit.
 * Both read methods drain that window first, and bulk reads refill it from the input. Reading
 * stops for good once padding or end of input sets eof. For MIME schemes, symbols outside the MIME
 * alphabet are skipped.
 */
package unnamed

import java.io.IOException
import java.io.InputStream
import kotlin.io.encoding.Base64
import kotlin.io.encoding.isInMimeAlphabet

class Base64InputStream(
  input: InputStream,
  base64: Base64
) : InputStream() {
  val input: InputStream

  val base64: Base64

  val singleByte = ByteArray(1)

  val inBuffer = ByteArray(1024)

  val outBuffer = ByteArray(1024)

  /**
   * The window is empty when position equals limit. Both indices are reset to 0 whenever the
   * window is fully consumed.
   */
  var position = 0

  var limit = 0

  var eof = false

  var closed = false

  init {
    this.input = input
    this.base64 = base64
  }

  override fun close() {
    if (!closed) {
      closed = true
      input.close()
    }
  }

  override fun read(): Int {
    return if (position < limit) {
      val value = outBuffer[position].toInt() and 0xff
      if (++position == limit) {
        position = 0
        limit = 0
      }
      value
    } else {
      // On an empty window, the array read is used with a one-byte buffer, so the refill logic
      // lives in one place.
      when (read(singleByte)) {
        1 -> return singleByte[0].toInt() and 0xff
        -1 -> return -1
      }
      error("Unreachable")
    }
  }

  override fun read(buffer: ByteArray, offset: Int, count: Int): Int {
    if (offset < 0 || count < 0 || offset + count > buffer.size) {
      throw IndexOutOfBoundsException("offset: $offset, length: $count, buffer size: ${buffer.size}")
    }
    // The closed check comes before eof, so reading a closed stream throws even after the end has
    // been reached.
    if (closed) {
      throw IOException("The input stream is closed.")
    } else if (eof) {
      return -1
    } else if (count == 0) {
      return 0
    }
    if (limit - position >= count) {
      outBuffer.copyInto(
        destination = buffer,
        destinationOffset = offset,
        startIndex = position,
        endIndex = position + count
      )
      position += count
      if (position == limit) {
        position = 0
        limit = 0
      }
      return count
    }
    var copiedBytes = 0
    // This is the number of symbols needed for the bytes not already buffered, rounded up to whole
    // quads. For count 10 with nothing buffered, (10+2)/3*4 = 16 symbols decode to 12 bytes, and
    // the 2 extra bytes stay buffered.
    var remainingBytes = (count - (limit - position) + 2) / 3 * 4
    while (!eof && remainingBytes > 0) {
      val chunkSize = minOf(inBuffer.size, remainingBytes)
      var index = 0
      while (!eof && index < chunkSize) {
        val char = when {
          base64.isMimeScheme -> input.skipNonMime()
          else -> input.read()
        }
        if (char == -1) {
          eof = true
          continue
        } else if (char != '='.code) {
          inBuffer[index++] = char.toByte()
          continue
        }
        inBuffer[index] = '='.code.toByte()
        // An '=' at offset 2 within a quad marks two-pad form such as "QQ==", so the second pad
        // symbol is read as well. Either way, the padding ends decoding by setting eof.
        if (index and 3 == 2) {
          val thirdChar = when {
            base64.isMimeScheme -> input.skipNonMime()
            else -> input.read()
          }
          if (thirdChar >= 0) {
            inBuffer[index + 1] = thirdChar.toByte()
          }
          index += 2
        } else {
          index += 1
        }
        eof = true
      }
      // Each chunk ends either at end of input or with exactly chunkSize symbols collected.
      check(eof || index == chunkSize)
      remainingBytes -= index
      // The decoded bytes are appended after any still-unread bytes, starting at limit.
      limit += base64.decodeIntoByteArray(inBuffer, outBuffer, limit, endIndex = index)
      val bytesToCopy = minOf(limit - position, count - copiedBytes)
      outBuffer.copyInto(
        destination = buffer,
        destinationOffset = offset + copiedBytes,
        startIndex = position,
        endIndex = position + bytesToCopy
      )
      position += bytesToCopy
      if (position == limit) {
        position = 0
        limit = 0
      }
      // A full inBuffer decodes to 768 bytes. If that much no longer fits after limit, the unread
      // bytes are shifted to the front so the next decode cannot overflow.
      if (inBuffer.size / 4 * 3 > outBuffer.size - limit) {
        outBuffer.copyInto(
          destination = outBuffer,
          startIndex = position,
          endIndex = limit
        )
        limit -= position
        position = 0
      }
      copiedBytes += bytesToCopy
    }
    return when {
      // -1 is returned only when nothing was copied and the input is exhausted.
      copiedBytes == 0 && eof -> -1
      else -> copiedBytes
    }
  }

  // Reads the next symbol, skipping anything outside the MIME alphabet.
  private fun InputStream.skipNonMime(): Int {
    var read: Int
    do {
      read = this.read()
    } while (read != -1 && !isInMimeAlphabet(read))
    return read
  }
}
