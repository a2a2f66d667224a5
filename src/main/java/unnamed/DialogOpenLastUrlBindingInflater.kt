/*
 * Adapts DialogOpenLastUrlBinding.inflate to a function value, so callers can pass it as a
 * LayoutInflater-to-binding factory; INSTANCE is one shared copy.
 */
package unnamed

import android.view.LayoutInflater

import app.welvavel.hdvideo.downloader.databinding.DialogOpenLastUrlBinding

class DialogOpenLastUrlBindingInflater : Function1<LayoutInflater, DialogOpenLastUrlBinding> {
    override operator fun invoke(p0: LayoutInflater): DialogOpenLastUrlBinding {
        return DialogOpenLastUrlBinding.inflate(p0)
    }

    companion object {
        val INSTANCE = DialogOpenLastUrlBindingInflater()
    }
}
