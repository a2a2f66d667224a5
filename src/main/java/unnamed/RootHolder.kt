/*
 * Keeps a root File and leaves each subclass to define resolveFile.
 */
package unnamed

import java.io.File

abstract class RootHolder(val root: File) {
    abstract fun resolveFile(): File
}
