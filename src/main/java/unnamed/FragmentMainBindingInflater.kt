/*
 * Function object that inflates the main fragment's view binding from a given layout inflater.
 */
package unnamed

import android.view.LayoutInflater

import app.welvavel.hdvideo.downloader.databinding.FragmentMainBinding

internal object FragmentMainBindingInflater : (LayoutInflater) -> FragmentMainBinding {
    override fun invoke(p1: LayoutInflater): FragmentMainBinding {
        return FragmentMainBinding.inflate(p1)
    }
}
