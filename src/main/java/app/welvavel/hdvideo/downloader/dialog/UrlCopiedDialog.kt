/*
 * A dialog that shows a copied link, underlined, and offers to open it through the openLink
 * callback. When the dialog is dismissed, it replaces the clipboard with an empty plain-text clip.
 */
package app.welvavel.hdvideo.downloader.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import app.welvavel.hdvideo.downloader.R
import app.welvavel.hdvideo.downloader.databinding.DialogUrlCopiedBinding
import com.obroria.designsystem.view.dialog.BaseAlertDialog

class UrlCopiedDialog(context: Context, content:String,openLink: () -> Unit) : BaseAlertDialog<DialogUrlCopiedBinding>(context,R.layout.dialog_url_copied) {
    /**
     * Kept so onDismissDialog can reach the clipboard service after construction.
     */
    val hostContext: Context =context
    init {
        binding.tvCancelOpenLinkCopied.setOnClickListener {
            dismiss()
        }
        // Shadows the content parameter with a styled copy of the same text.
        val content = SpannableString(content)
        // Covers the whole string, so for a 20-character link the span runs from 0 to 20.
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        binding.tvLinkCopied.text = content
        binding.tvOpenLinkCopied.setOnClickListener {
            // The callback runs before dismiss, so openLink finishes while the dialog is still
            // showing.
            openLink()
            dismiss()
        }
    }
    override fun onShowDialog() {

    }

    override fun onDismissDialog() {
        val clipboardManager = hostContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val emptyData = ClipData.newPlainText("","")
        // An empty label and text overwrite whatever was copied, so the same link is not offered
        // again from the clipboard.
        clipboardManager.setPrimaryClip(emptyData)
    }
}
