/*
 * Returns a new empty mutable list on every call, as a zero-argument function object.
 */
package app.welvavel.hdvideo.downloader.downloaded.adapter

import kotlin.jvm.internal.Lambda

object EmptyListFactory : Lambda<MutableList<Any?>>(0), Function0<MutableList<Any?>> {
    override fun invoke(): MutableList<Any?> {
        return mutableListOf()
    }
}
