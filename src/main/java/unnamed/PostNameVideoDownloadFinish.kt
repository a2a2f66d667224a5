/*
 * Posts the given name, possibly null, to the AppViewModel's nameVideoDownloadFinish holder.
 */
package unnamed

import app.welvavel.hdvideo.downloader.app.AppViewModel

suspend fun postNameVideoDownloadFinish(app: AppViewModel, name: String?) {
    app.nameVideoDownloadFinish.postValue(name)
}
