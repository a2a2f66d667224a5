/*
 * Copy step for recursive directory copies that keeps existing target directories in place instead
 * of failing on them; the suppression gives access to the library-internal link-option helper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.nio.file.LinkOption
import java.nio.file.Path
import kotlin.io.path.CopyActionContext
import kotlin.io.path.CopyActionResult
import kotlin.io.path.ExperimentalPathApi
import kotlin.io.path.LinkFollowing
import kotlin.io.path.copyTo
import kotlin.io.path.isDirectory

@OptIn(ExperimentalPathApi::class)
object DirectoryCopyContext : CopyActionContext {
    override fun Path.copyToIgnoringExistingDirectory(target: Path, followLinks: Boolean): CopyActionResult {
        // Copies unless both source and target are directories, so "a/" onto an existing "b/" is
        // skipped; the target check never follows links.
        if (!isDirectory(*LinkFollowing.toLinkOptions(followLinks)) || !target.isDirectory(
                LinkOption.NOFOLLOW_LINKS
            )
        ) {
            // The copy does not overwrite, so an existing non-directory target throws.
            copyTo(target, *LinkFollowing.toLinkOptions(followLinks))
        }
        // Errors are thrown rather than returned, so the walk always proceeds.
        return CopyActionResult.CONTINUE
    }
}
