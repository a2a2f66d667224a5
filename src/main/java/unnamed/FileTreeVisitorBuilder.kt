/*
 * Sets up a file-tree walk by registering one handler for each of four visit events on the given
 * FileVisitorBuilder. The pre-visit, file and post-visit handlers all receive the same path list
 * instance, so changes one makes to it are seen by the others. All four handlers also get src,
 * dst, followLinks and onPreVisit.
 */
package unnamed

import kotlin.io.path.FileVisitorBuilder

class FileTreeVisitorBuilder(
    val path: java.util.ArrayList<java.nio.file.Path>,
    val onError: (kotlin.io.path.CopyActionContext, java.nio.file.Path, java.nio.file.Path) -> kotlin.io.path.CopyActionResult,
    val src: java.nio.file.Path,
    val dst: java.nio.file.Path,
    val followLinks: java.nio.file.Path,
    val onPreVisit: (kotlin.io.path.CopyActionContext, java.nio.file.Path, java.nio.file.Path) -> kotlin.io.path.CopyActionResult,
) : (FileVisitorBuilder) -> Unit {
    /**
     * Each of the builder's registration calls may be made only once, so this should run once per
     * builder.
     */
    override fun invoke(tree: FileVisitorBuilder) {
        tree.onPreVisitDirectory(
            DirectoryCollector(path, onError, src, dst, followLinks, onPreVisit),
        )
        tree.onVisitFile(
            VisitFileHandler(path, onError, src, dst, followLinks, onPreVisit),
        )
        tree.onVisitFileFailed(
            VisitFileFailedHandler(onPreVisit, src, dst, followLinks),
        )
        tree.onPostVisitDirectory(
            PostVisitHandler(path, onPreVisit, src, dst, followLinks),
        )
    }
}
