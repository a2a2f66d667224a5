/*
 * Exposes DialogParsingUrlBinding.inflate as a function object, usable wherever a
 * LayoutInflater-to-binding factory lambda is expected.
 */
package unnamed

import android.view.LayoutInflater
import app.welvavel.hdvideo.downloader.databinding.DialogParsingUrlBinding

object DialogParsingUrlInflater : (LayoutInflater) -> DialogParsingUrlBinding {
    override fun invoke(p1: LayoutInflater): DialogParsingUrlBinding {
        return DialogParsingUrlBinding.inflate(p1)
    }
}
