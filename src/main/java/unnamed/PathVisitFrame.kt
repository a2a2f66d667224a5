/*
 * Links a path and its node to a parent frame; iterator starts null.
 */
package unnamed

import java.nio.file.Path

internal class PathVisitFrame(
    val path: Path,
    val node: Any?,
    val parent: PathVisitFrame?
) {
    var iterator: Iterator<*>? = null
}
