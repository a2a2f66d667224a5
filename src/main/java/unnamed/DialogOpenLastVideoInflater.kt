package unnamed

import android.view.LayoutInflater

import app.welvavel.hdvideo.downloader.databinding.DialogOpenLastVideoBinding

/**
 * A singleton function object, usable wherever a LayoutInflater-to-binding function is expected.
 */
object DialogOpenLastVideoInflater :
    Function1<LayoutInflater, DialogOpenLastVideoBinding> {
    /**
     * Invokes the function.
     *
     * @return the result of the function invocation.
     */
    override fun invoke(it: LayoutInflater): DialogOpenLastVideoBinding {
        // Inflates with no parent view.
        return DialogOpenLastVideoBinding.inflate(
            it
        )
    }
}
