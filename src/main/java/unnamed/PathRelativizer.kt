/*
 * Computes the path from a base to a target after normalizing both, and refuses a base whose
 * leading dotPath elements the target does not repeat. If the base is emptyPath and differs from
 * the target, the normalized target is returned. Otherwise a trailing separator is trimmed from
 * the relative result.
 */
package unnamed

import java.nio.file.Path

import kotlin.math.min

object PathRelativizer {
    @JvmField
    val emptyPath: Path = PathFactory.createEmptyPath()
    @JvmField
    val dotPath: Path = PathFactory.createDotPath()

    @JvmStatic
    fun relativize(path: Path, base: Path): Path {
        val path1 = base.normalize()
        val path2 = path.normalize()
        val relativePath = path1.relativize(path2)

        // Leading dotPath elements of the base must also lead the path
        for (i in 0 until min(path1.nameCount, path2.nameCount)) {
            if (path1.getName(i) != dotPath) {
                break
            } else if (path2.getName(i) != dotPath) {
                throw IllegalArgumentException("Unable to compute relative path")
            }
        }

        // An empty base that differs from the target skips relativization. In that case the
        // normalized target itself is returned in place of the relativize result computed above.
        return if (path2 == path1 || path1 != emptyPath) {
            val path4 = relativePath.toString()
            val separator = relativePath.fileSystem.getSeparator()

            // Strip a trailing separator from the relative result
            if (path4.endsWith(separator)) {
                relativePath.fileSystem.getPath(path4.dropLast(relativePath.fileSystem.getSeparator().length))
            } else {
                relativePath
            }
        } else {
            path2
        }
    }
}
