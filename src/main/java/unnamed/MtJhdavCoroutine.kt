/*
 * Wraps MTCore.jhdav() in a suspend function and returns its string as is.
 */
package unnamed

import app.welvavel.hdvideo.downloader.core.MTCore

@kotlin.Suppress("SpellCheckingInspection")
suspend fun mtJhdav(): String {
    return MTCore.jhdav()
}
