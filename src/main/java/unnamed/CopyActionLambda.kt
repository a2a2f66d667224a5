/*
 * Copy action for a path-tree copy: kind 0 uses the context's default copy, which leaves an
 * existing destination directory in place, while other kinds overwrite the destination entry
 * unless both sides are directories.
 */
package unnamed

import kotlin.io.path.LinkFollowing

class CopyActionLambda(
    val followLinks: Boolean,
    val kind: Int,
) : (kotlin.io.path.CopyActionContext, java.nio.file.Path, java.nio.file.Path) -> kotlin.io.path.CopyActionResult {
    override fun invoke(
        context: kotlin.io.path.CopyActionContext,
        src: java.nio.file.Path,
        dst: java.nio.file.Path,
    ): kotlin.io.path.CopyActionResult {
        if (kind == 0) {
            return context.copyToIgnoringExistingDirectory(src, dst, followLinks)
        }
        val linkOptions = LinkFollowing.toLinkOptions(followLinks)
        // dst is tested without following links, so a link to a directory at dst counts as a
        // non-directory and is replaced.
        val dstIsDirectory =
            java.nio.file.Files.isDirectory(dst, java.nio.file.LinkOption.NOFOLLOW_LINKS)
        // When src and dst are both directories nothing is copied and CONTINUE is returned, so the
        // existing directory is kept.
        if (!java.nio.file.Files.isDirectory(src, *linkOptions) || !dstIsDirectory) {
            if (dstIsDirectory) {
                // Files.copy with REPLACE_EXISTING throws when the target is a non-empty
                // directory, so dst is passed to FileNameChecker.deleteRecursively before the
                // copy.
                FileNameChecker.deleteRecursively(dst)
            }
            // A directory src is copied as an empty directory, without its contents.
            java.nio.file.Files.copy(
                src,
                dst,
                *linkOptions,
                java.nio.file.StandardCopyOption.REPLACE_EXISTING,
            )
        }
        return kotlin.io.path.CopyActionResult.CONTINUE
    }
}
