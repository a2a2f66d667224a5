/*
 * Hands out one directory's entries one at a time for a tree walk, then the directory itself, then
 * null to move on. On the first call it runs the walk's enter callback, which can veto the
 * directory, and lists its files. A listing failure is reported through the fail callback and
 * flagged so it is not retried. The index, files, done and failed fields keep state between calls,
 * so getRoot must be called repeatedly on the same instance.
 */
package unnamed

import java.io.File

class FileTreeWalkIterator(
    val walker: FileTreeWalkIterator2,
    rootDir: File
) : RootFileTreeIterator(rootDir) {
    var index = 0
    var files: Array<File>? = null
    var done = false
    var failed = false

    override fun getRoot() = walker.walk.run {
        if (!failed && files == null) {
            // First visit
            if (onEnter?.invoke(root) == false) {
                // A vetoed directory yields null here without listing its files or calling
                // onLeave.
                return@run null
            }
            files = root.listFiles()
            if (files == null) {
                onFail?.invoke(
                    root,
                    AccessDeniedException(this@FileTreeWalkIterator.root, null, "Cannot list files in a directory")
                )
                failed = true
            }
        }
        // Example with two files: calls return file 0, file 1, the directory, then null after
        // onLeave. An empty or failed listing goes straight to the directory.
        if (files?.isNotEmpty() == true && index < files.orEmpty().size) {
            files.orEmpty()[index++]
        } else if (!done) {
            done = true
            root // Return this directory after its files
        } else {
            onLeave?.invoke(root)
            null // Start processing next directory
        }
    }
}
