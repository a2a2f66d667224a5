/*
 * Shares files from a fragment by launching shareFiles on the activity's lifecycle scope, on the
 * IO dispatcher. A detached fragment does nothing, and the empty handler swallows exceptions, so
 * result may never fire.
 */
package app.welvavel.hdvideo.downloader.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.coroutineScope

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.shareFiles

fun Fragment.shareFile(
    paths: List<String>, typeFile: String,
    result: ((status: Boolean) -> Unit)? = null
) {
    (activity)?.let { activity ->
        activity.lifecycle.coroutineScope.launch(
            Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }) {
            shareFiles(typeFile, paths, this@shareFile, activity) { result?.invoke(it) }
        }
    }
}
