/*
 * Adapts FragmentProgressBinding.inflate to a function value, so callers can pass it as a
 * LayoutInflater-to-binding factory; INSTANCE is one shared copy.
 */
package unnamed

import android.view.LayoutInflater

import app.welvavel.hdvideo.downloader.databinding.FragmentProgressBinding

class FragmentProgressBindingInflater : Function1<LayoutInflater, FragmentProgressBinding> {
    override operator fun invoke(p0: LayoutInflater): FragmentProgressBinding {
        return FragmentProgressBinding.inflate(p0)
    }

    companion object {
        val INSTANCE = FragmentProgressBindingInflater()
    }
}
