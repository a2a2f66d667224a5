/*
 * Handles the end of a directory visit: pops the shared list's last entry, then continues on
 * success or returns FileNameChecker.handleVisitFailure's result for the failure.
 */
package unnamed

import java.io.IOException
import java.nio.file.FileVisitResult
import java.nio.file.Path

class PostVisitHandler(
    private val listA: ArrayList<*>,
    private val action: Function3<*, *, *, *>,
    private val source: Path,
    private val target: Path,
    private val backup: Path,
) : Function2<Path, IOException?, FileVisitResult> {
    override fun invoke(dir: Path, ex: IOException?): FileVisitResult {
        // Popped before the error check so the pop also happens on failure.
        listA.removeLast()
        return if (ex == null) {
            FileVisitResult.CONTINUE
        } else {
            (FileNameChecker.handleVisitFailure(action, source, target, backup, dir, ex) as FileVisitResult)
        }
    }
}
