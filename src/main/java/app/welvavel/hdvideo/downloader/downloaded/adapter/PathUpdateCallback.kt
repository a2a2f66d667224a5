/*
 * Two-argument callback that writes a reported path into a reference cell shared with the caller,
 * so the caller can read it afterward.
 */
package app.welvavel.hdvideo.downloader.downloaded.adapter

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class PathUpdateCallback(private val pathRef: Ref.ObjectRef<String>) : Lambda<Unit>(2),
    Function2<Boolean, String, Unit> {
    override fun invoke(success: Boolean, newPath: String) {
        // A false flag leaves the earlier path in place.
        if (success) {
            pathRef.element = newPath
        }
    }
}
