/*
 * Streams a response body into a file in 4096-byte chunks, appending or overwriting per the flag,
 * and closes both streams afterwards.
 */
package unnamed

import java.io.File
import java.io.FileOutputStream

import okhttp3.ResponseBody

suspend fun ResponseBody.ResponseBodyWriter(file: File, append: Boolean): Unit {
    val buffer = ByteArray(4096)
    val inputStream = this.byteStream()
    val outputStream = FileOutputStream(file, append)
    inputStream.use {
        outputStream.use {
            // Stops early when the target file is removed while writing
            while (true) {
                val bytesRead: Int = inputStream.read(buffer)
                if (bytesRead == -1 || !file.exists()) break
                // Writes only bytesRead bytes, since the last chunk may not fill the buffer.
                outputStream.write(buffer, 0, bytesRead)
            }
            outputStream.flush()
        }
    }
}
