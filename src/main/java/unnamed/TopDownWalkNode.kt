/*
 * Top-down walk node for one directory. The first step returns the directory itself; later steps
 * list its children once and return them one by one, then call onLeave and return null. Two
 * children give: directory, child 0, child 1, null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.io.File
import kotlin.io.AccessDeniedException

class TopDownWalkNode(
    private val owner: FileTreeWalkIterator2,
    rootDir: File,
) : RootFileTreeIterator(rootDir) {
    private var visited: Boolean = false
    private var children: Array<File>? = null
    private var childIndex: Int = 0

    override fun step(): File? {
        if (visited) {
            children?.let { directoryChildren ->
                if (childIndex >= directoryChildren.size) {
                    owner.walk.onLeave?.invoke(this.root)
                    return null
                }
            }

            if (children == null) {
                children = this.root.listFiles()
                // A directory that cannot be listed is reported through onFail and then treated as
                // empty, so onLeave still runs.
                if (children == null) {
                    owner.walk.onFail?.invoke(
                        this.root,
                        AccessDeniedException(this.root, null, "Cannot list files in a directory"),
                    )
                }
                children?.let { directoryChildren ->
                    if (directoryChildren.isNotEmpty()) {
                        val child: File = children!![childIndex]
                        childIndex++
                        return child
                    }
                }
                owner.walk.onLeave?.invoke(this.root)
                return null
            }
            val child: File = children!![childIndex]
            childIndex++
            return child
        }
        // An onEnter that returns false skips the directory without calling onLeave; with no
        // onEnter set, the directory is entered.
        if (owner.walk.onEnter?.invoke(this.root) == false) {
            return null
        }
        visited = true
        return this.root
    }
}
