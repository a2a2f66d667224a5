/*
 * Listener for finished media scans whose callback only stringifies the reported Uri and keeps
 * nothing.
 */
package unnamed

import android.media.MediaScannerConnection
import android.net.Uri
import java.util.Objects

class MediaScanCallback(
        private val fileName: String,
        extension: String
) : MediaScannerConnection.OnScanCompletedListener {

    override fun onScanCompleted(path: String?, uri: Uri?) {
        Objects.toString(uri)
    }

}
