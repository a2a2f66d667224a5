/*
 * Inflates the browser fragment's view binding from the given LayoutInflater, as a reusable
 * function object.
 */
package unnamed

import android.view.LayoutInflater

import app.welvavel.hdvideo.downloader.databinding.FragmentBrowserBinding

object BrowserBindingInflater : (LayoutInflater) -> FragmentBrowserBinding {
    override fun invoke(p1: LayoutInflater): FragmentBrowserBinding {
        return FragmentBrowserBinding.inflate(p1)
    }
}
