/*
 * Serves as a directory-visit callback: each visited directory is passed with the stored list,
 * paths and callbacks to FileNameChecker.checkDirectory, and that verdict is returned unchanged.
 * The directory is appended to the shared list only when the verdict is CONTINUE, so skipped or
 * stopped directories are never recorded there.
 */
package unnamed

import java.nio.file.FileVisitResult
import java.nio.file.Path
import java.nio.file.attribute.BasicFileAttributes

class DirectoryCollector (
    private val directories: ArrayList<Path>,
    private val copyAction: Function3<*, *, *, *>,
    private val source: Path,
    private val base: Path,
    private val target: Path,
    private val onError: Function3<*, *, *, *>
): Function2<Path, BasicFileAttributes, FileVisitResult> {
    override fun invoke(directory: Path, attributes: BasicFileAttributes): FileVisitResult  {
        val fileVisitResult = FileNameChecker.checkDirectory(this@DirectoryCollector.directories, this@DirectoryCollector.copyAction, this@DirectoryCollector.source, this@DirectoryCollector.base, this@DirectoryCollector.target, this@DirectoryCollector.onError, directory)
        if (fileVisitResult == FileVisitResult.CONTINUE)
            this@DirectoryCollector.directories.add(directory)
        return fileVisitResult
    }

}
