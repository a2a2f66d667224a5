/*
 * Rethrows any IOException it receives unchanged and ignores the file argument.
 */
package unnamed

import java.io.File
import java.io.IOException

internal object ExceptionRethrowingHandler : (File, IOException) -> Unit {
    override fun invoke(file: File, exception: IOException) {
        throw exception
    }
}
