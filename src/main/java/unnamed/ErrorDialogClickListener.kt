/*
 * Click handler for ErrorDialog. Kind 0 dismisses the dialog and then runs retryAction; any other
 * kind runs closeAction and then dismisses. A null action is skipped.
 */
package unnamed

import android.view.View
import app.welvavel.hdvideo.downloader.purchase.dialog.ErrorDialog

class ErrorDialogClickListener(
    private val dialog: ErrorDialog,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                dialog.dismiss()
                dialog.retryAction?.invoke()
            }
            else -> {
                dialog.closeAction?.invoke()
                dialog.dismiss()
            }
        }
    }
}
