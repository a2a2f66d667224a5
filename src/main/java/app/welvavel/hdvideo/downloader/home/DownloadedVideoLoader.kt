/*
 * Builds a Video for a downloaded file and puts it at the front of the view model's downloaded
 * list, or reloads the whole list when that fails.
 */
package app.welvavel.hdvideo.downloader.home

import android.os.Build

import app.welvavel.hdvideo.downloader.app.MyApp
import app.welvavel.hdvideo.downloader.model.Video

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

import unnamed.latestVideoDownloadLambda

class DownloadedVideoLoader(
    private val activity: MainActivity,
    private val filename:String
){
    suspend fun load(scope:CoroutineScope){
        val tempList =
            activity.mViewModel.videoDownloaded.value?.toMutableList() ?: mutableListOf()
        // Before Android R a slash is put between the directory and the filename; from R on, the
        // two are joined as they are.
        val linkVideo =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R)
                "${MyApp.pathDirectory}/$filename"
            else "${MyApp.pathDirectory}$filename"

        // Suspends until the lambda, run in the given scope, returns its result.
        val video: Video? =scope.async(
            block = latestVideoDownloadLambda(activity,linkVideo)
        ).await() as Video?
        if (video != null) {
            tempList.add(0, video)
            activity.mViewModel.updateVideoDownloaded(tempList)
        } else {
            // A null result makes the view model reload the list from the media store instead.
            activity.mViewModel.getVideoDownload(activity)
        }
        // The flag is set in both branches.
        MainActivity.adapterChanged = true
    }
}
