/*
 * Builds a send intent carrying FileProvider content URIs for the given file paths, starts it from
 * the fragment, and reports success or failure to the callback on the main dispatcher.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun shareFiles(
    type: String,
    arrayFile: List<String>,
    fragment: Fragment,
    activity: FragmentActivity,
    callback: (Boolean) -> Unit,
) {
    try {
        var intent = Intent(Intent.ACTION_SEND)
        intent.setType(type)

        val fileUrls = ArrayList<Uri>()
        // getUriForFile throws IllegalArgumentException for a path outside the provider's
        // configured roots, which sends control to the catch and reports false.
        arrayFile.forEach { file ->
            fileUrls.add(
                FileProvider.getUriForFile(
                    activity, "app.xvd.allvideodownloader.all.video.downloader.videodownloader.videoplayer.provider",
                    File(file)
                )
            )
        }

        if (fileUrls.size == 1) {
            intent.putExtra(Intent.EXTRA_STREAM, fileUrls[0])
        } else if (fileUrls.isNotEmpty()) {
            intent = Intent(Intent.ACTION_SEND_MULTIPLE)
            intent.setType("*/*")
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, fileUrls)
        }

        // Lets the receiving app read the content URIs.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        fragment.startActivity(intent)

        withContext(Dispatchers.Main) { callback(true) }
    } catch (ex: Exception) {
        ex.printStackTrace()
        withContext(Dispatchers.Main) { callback(false) }
    }
}
