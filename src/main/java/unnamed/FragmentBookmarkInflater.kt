/*
 * Exposes FragmentBookmarkBinding.inflate as a function object, usable wherever a
 * LayoutInflater-to-binding factory lambda is expected.
 */
package unnamed

import android.view.LayoutInflater
import app.welvavel.hdvideo.downloader.databinding.FragmentBookmarkBinding

object FragmentBookmarkInflater : (LayoutInflater) -> FragmentBookmarkBinding {
    override fun invoke(p1: LayoutInflater): FragmentBookmarkBinding {
        return FragmentBookmarkBinding.inflate(p1)
    }
}
