/*
 * Lazily walks a file tree depth first and yields paths into a sequence builder. A stack of
 * PathVisitFrame entries holds an iterator over each open directory's children, read by
 * DirectoryEntriesReader. The loop always advances the top frame and pops it when exhausted, so a
 * directory's contents come before its later siblings. Directories are yielded only when
 * includeDirectories is set, and other paths only if they exist without following links.
 */
package unnamed

import java.nio.file.FileSystemLoopException
import java.nio.file.LinkOption
import java.nio.file.Path

import kotlin.io.path.PathTreeWalk
import kotlin.io.path.exists
import kotlin.io.path.isDirectory
import kotlin.sequences.SequenceScope

suspend fun SequenceScope<Path>.PathTreeWalkSequence2(
    // region Param
    walk: PathTreeWalk
    // endregion
) {
    val state = ArrayDeque<PathVisitFrame>()
    val entriesReader = DirectoryEntriesReader(walk.followLinks)
    val root = walk.ooooooo
    val rootFrame = PathVisitFrame(root, keyOf(root, walk.linkOptions), null)
    if (root.isDirectory(*walk.linkOptions)) {
        if (createsCycle(rootFrame)) throw FileSystemLoopException(
            root.toString()
        )
        if (walk.includeDirectories) yield(root)
        // The check repeats after the yield because the consumer runs in between and the tree may
        // change meanwhile.
        if (root.isDirectory(*walk.linkOptions)) {
            rootFrame.iterator = entriesReader.readEntries(rootFrame).iterator()
            state.addLast(rootFrame)
        }
    } else {
        // A root that is not a directory and does not exist, for example a missing path, yields
        // nothing, and the loop below never runs.
        if (root.exists(LinkOption.NOFOLLOW_LINKS)) {
            yield(root)
        }
    }

    // Use DFS to process entries
    while (state.isNotEmpty()) {
        // Every stacked frame has its iterator set just before addLast, so the non-null assertion
        // holds.
        val iterator = state.last().iterator!!
        if (iterator.hasNext()) {
            val child = iterator.next()
            val path = child.path
            // Only non-root entries have their file names checked.
            if (child.parent != null) path.checkFileName()

            if (path.isDirectory(*walk.linkOptions)) {
                if (createsCycle(child)) {
                    throw FileSystemLoopException(path.toString())
                }

                if (walk.includeDirectories) yield(path)

                if (path.isDirectory(*walk.linkOptions)) {
                    child.iterator = entriesReader.readEntries(child).iterator()
                    state.addLast(child)
                }
            } else if (path.exists(LinkOption.NOFOLLOW_LINKS)) {
                yield(path)
            }
        } else {
            state.removeLast()
        }
    }
}
