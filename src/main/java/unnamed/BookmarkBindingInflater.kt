package unnamed

import android.view.LayoutInflater

import app.welvavel.hdvideo.downloader.databinding.DialogEditBookmarkBinding

/**
 * Stateless singleton, usable wherever a (LayoutInflater) -> DialogEditBookmarkBinding function is
 * expected.
 */
object BookmarkBindingInflater : (LayoutInflater) -> DialogEditBookmarkBinding {
    override fun invoke(inflater: LayoutInflater): DialogEditBookmarkBinding {
        return DialogEditBookmarkBinding.inflate(inflater)
    }
}
