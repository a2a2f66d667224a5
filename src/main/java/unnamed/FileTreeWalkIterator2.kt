/*
 * Iterates a FileTreeWalk's files using a stack of per-directory nodes: computeNext steps the top
 * node, pops it when it runs out, and pushes a node for each subdirectory it yields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.io.File
import java.util.ArrayDeque
import kotlin.collections.AbstractIterator
import kotlin.io.FileTreeWalk
import kotlin.io.FileWalkDirection

class FileTreeWalkIterator2(val walk: FileTreeWalk) : AbstractIterator<File>() {
    private val stack = ArrayDeque<RootHolder>()

    init {
        val start: File = walk.start
        if (start.isDirectory) {
            stack.push(createWalkNode(start))
        } else if (start.isFile) {
            stack.push(FileWalkNode(start))
        } else {
            // A start that is neither a directory nor a file ends the iteration before any
            // element.
            done()
        }
    }

    override fun computeNext() {
        var file: File?
        while (true) {
            val state: RootHolder? = stack.peek()
            if (state == null) {
                file = null
                break
            }
            file = state.step()
            if (file == null) {
                stack.pop()
                continue
            }
            // A node's own root is emitted but not pushed again. With maxDepth 1, a subdirectory
            // of the start is emitted but not entered, because the stack already holds one node.
            if (file == state.root || !file.isDirectory || stack.size >= walk.maxDepth) {
                break
            }
            stack.push(createWalkNode(file))
        }
        file?.let { setNext(it) } ?: run { done() }
    }

    private fun createWalkNode(file: File): RootFileTreeIterator {
        return when (walk.direction) {
            FileWalkDirection.TOP_DOWN -> TopDownWalkNode(this, file)
            FileWalkDirection.BOTTOM_UP -> FileTreeWalkIterator(this, file)
        }
    }
}
