/*
 * Builds a coroutine block that passes the activity itself and text to getLatestVideoDownload.
 */
package unnamed

import app.welvavel.hdvideo.downloader.home.MainActivity

import kotlinx.coroutines.CoroutineScope

fun latestVideoDownloadLambda(
    mainActivity: MainActivity, text: String
): suspend CoroutineScope.() -> Any? = {
    mainActivity.getLatestVideoDownload(mainActivity, text)
}
