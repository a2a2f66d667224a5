/*
 * Abstract iterator base that only forwards its root directory to RootHolder.
 */
package unnamed

import java.io.File

abstract class RootFileTreeIterator(rootDir: File) : RootHolder(rootDir)
