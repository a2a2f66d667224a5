/*
 * Wraps DialogPlaylistBinding.inflate as a function value, so one shared instance can be passed
 * wherever a LayoutInflater-to-binding function is expected.
 */
package unnamed

import android.view.LayoutInflater
import app.welvavel.hdvideo.downloader.databinding.DialogPlaylistBinding

class DialogPlaylistBindingInflater :
    (LayoutInflater) -> DialogPlaylistBinding {
    override fun invoke(inflater: LayoutInflater) = DialogPlaylistBinding.inflate(inflater)
    companion object {
        val instance = DialogPlaylistBindingInflater()
    }
}
