/*
 * A dialog fragment that edits one Bookmark. The caller sets bookmark and editBookmarkListener
 * before showing it. onViewCreated fills both fields from bookmark and installs the button
 * handlers. On save, the title and then the link are checked; if either is blank, a toast is shown
 * and the dialog stays open. Otherwise a new Bookmark is built with the original time and passed
 * to the listener, and then the dialog closes.
 */
package app.welvavel.hdvideo.downloader.dialog.bookmark

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.welvavel.hdvideo.downloader.R
import app.welvavel.hdvideo.downloader.app.base.BaseDialogFragment
import app.welvavel.hdvideo.downloader.databinding.DialogEditBookmarkBinding
import app.welvavel.hdvideo.downloader.interfaces.EditBookmarkListener
import app.welvavel.hdvideo.downloader.model.Bookmark
import app.welvavel.hdvideo.downloader.utils.Utils
import unnamed.BookmarkBindingInflater

class EditBookmarkDialog : BaseDialogFragment<DialogEditBookmarkBinding>(BookmarkBindingInflater) {
    /**
     * Optional; when it is null a valid save still closes the dialog without reporting the edit.
     */
    var editBookmarkListener: EditBookmarkListener? = null
    /**
     * Must be set before the view is created, because fillDataInEdittext reads it only once.
     */
    var bookmark: Bookmark? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogConfirm)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Relies on binding being ready once super.onCreateView has returned.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fillDataInEdittext()
        setClickListener()
    }

    private fun fillDataInEdittext() {
        if (bookmark != null) {
            binding.editLinkField.setText(bookmark!!.link)
            binding.editTitleField.setText(bookmark!!.title)
        }
    }

    private fun setClickListener() {
        binding.tvCancelDialogEditBookmark.setOnClickListener { dismiss() }
        binding.tvEditBookmarkDialog.setOnClickListener {
            if (bookmark != null) {
                val websiteUrl = binding.editLinkField.text.toString()
                val mTitle = binding.editTitleField.text.toString()
                // The title is checked first, so when both fields are blank only the title toast
                // appears. Whitespace-only input such as "  " counts as blank.
                if (mTitle.isEmpty() || mTitle.isBlank()) {
                    context?.let {
                        Toast.makeText(it, R.string.enter_title, Toast.LENGTH_SHORT).show()
                    }
                    // Returning skips the dismiss at the end, leaving the dialog open for
                    // correction.
                    return@setOnClickListener
                }else if (websiteUrl.isEmpty() || websiteUrl.isBlank()) {
                    context?.let {
                        Toast.makeText(it, R.string.enter_url, Toast.LENGTH_SHORT).show()
                    }

                    return@setOnClickListener

                }
                // Keeps the original time, so the edited bookmark carries the same timestamp as
                // the one it replaces.
                val timestamp = bookmark!!.time
                // Builds an icon address at size 128 from Utils.getReferer of the entered link, so
                // a changed link also gets a new icon URL.
                val url = "https://t2.gstatic.com/faviconV2?client=SOCIAL&type=FAVICON&fallback_opts=TYPE,SIZE,URL&url=" + Utils.getReferer(websiteUrl) + "/&size=128"
                // This local shadows the bookmark property; the property itself is left unchanged.
                val bookmark = Bookmark(mTitle, timestamp, websiteUrl, url)
                if (editBookmarkListener != null)
                    editBookmarkListener!!.onEdit(bookmark)
            } else {
                // Reached only when no bookmark was supplied. In that case an error toast is
                // shown, and the dialog still closes below.
                context?.let {
                    Toast.makeText(it, R.string.error_message, Toast.LENGTH_SHORT).show()
                }
            }
            dismiss()
        }
    }
}
