/*
 * Two-argument callback that copies a new path into a caller-held reference cell, but only when
 * the operation reports success.
 */
package app.welvavel.hdvideo.downloader.downloaded.adapter

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class PathUpdateCallbackAlt(private val pathRef: Ref.ObjectRef<String>) : Lambda<Unit>(2),
    Function2<Boolean, String, Unit> {
    override fun invoke(success: Boolean, newPath: String) {
        // On failure the cell keeps whatever path it already held.
        if (success) {
            pathRef.element = newPath
        }
    }
}
