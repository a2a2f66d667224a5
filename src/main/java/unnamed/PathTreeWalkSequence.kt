/*
 * Yields the paths of a PathTreeWalk lazily, starting from walk.ooooooo. Frames are taken from the
 * front of a queue, and CycleChecker appends each directory's children at the back.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.nio.file.FileSystemLoopException
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.Path
import kotlin.io.path.PathTreeWalk
import kotlin.io.path.createsCycle
import kotlin.io.path.keyOf

// Breadth-first walk: directories are yielded only when included, other paths only if they exist.
suspend fun SequenceScope<Path>.walkPaths(walk: PathTreeWalk) {
    val stack = ArrayDeque<PathVisitFrame>()
    val visitor = CycleChecker(walk.followLinks)

    val start = walk.ooooooo
    stack.addLast(PathVisitFrame(start, keyOf(start, walk.linkOptions), null))

    while (stack.isNotEmpty()) {
        val top = stack.removeFirst()
        val next = top.path
        val parent = top.parent

        // The start path skips the name check, and only entries reached through a parent are
        // checked.
        if (parent != null) {
            PathChecks.checkFileName(next)
        }

        if (Files.isDirectory(next, *walk.linkOptions)) {
            // A reported cycle ends the whole walk with FileSystemLoopException instead of
            // revisiting directories forever.
            if (createsCycle(top)) {
                throw FileSystemLoopException(next.toString())
            }
            if (walk.includeDirectories) {
                yield(next)
            }
            if (Files.isDirectory(next, *walk.linkOptions)) {
                stack.addAll(visitor.children(top))
            }
        } else if (Files.exists(next, LinkOption.NOFOLLOW_LINKS)) {
            yield(next)
        }
    }
}
