/*
 * Shows a billing error dialog that calls setCancelAble(false) each time it is shown and offers
 * retry and close buttons. Each button runs its optional callback and then dismisses the dialog.
 */
package app.welvavel.hdvideo.downloader.purchase.dialog

import android.content.Context
import app.welvavel.hdvideo.downloader.R
import app.welvavel.hdvideo.downloader.databinding.DialogErrorBillingBinding
import com.obroria.designsystem.view.dialog.BaseAlertDialog

class ErrorDialog(context: Context) : BaseAlertDialog<DialogErrorBillingBinding>(
    context, R.layout.dialog_error_billing) {
    override fun onShowDialog() {
        setCancelAble(false)
    }

    override fun onDismissDialog() {

    }

    /**
     * Both callbacks are read when a button is clicked, so they can be set after construction. If
     * a callback is null, the click only dismisses the dialog.
     */
    var actionClose: (() -> Unit)? = null
    var actionRetry: (() -> Unit)? = null

    init {
        binding.tvRetry.setOnClickListener {
            actionRetry?.invoke()
            dismiss()
        }
        binding.ivCancel.setOnClickListener {
            actionClose?.invoke()
            dismiss()
        }
    }
}
