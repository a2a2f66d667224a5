package unnamed

import android.view.LayoutInflater

import app.welvavel.hdvideo.downloader.databinding.DialogEditBookmarkBinding

/**
 * Lets DialogEditBookmarkBinding.inflate be passed as a plain one-argument function.
 */
internal object BookmarkBindingInflater : Function1<LayoutInflater, DialogEditBookmarkBinding> {
    override fun invoke(params: LayoutInflater): DialogEditBookmarkBinding =
        DialogEditBookmarkBinding.inflate(params)
}
