/*
 * Shows a bottom sheet whose only action is a Continue button that dismisses it. The binding comes
 * from DialogPurchaseBindingInflater, which is handed to the base class; this class returns the
 * binding's root view and wires the button.
 */
package app.welvavel.hdvideo.downloader.purchase.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.welvavel.hdvideo.downloader.app.base.BaseBottomSheetDialogFragment
import app.welvavel.hdvideo.downloader.databinding.DialogPurchaseBinding
import unnamed.DialogPurchaseBindingInflater

/**
 * The sheet shown after a purchase went through (PurchaseActivity, and the home screen when
 * BillingApplication.isShowPurchaseDialog is set); Continue closes it.
 */
class PurchaseDialog : BaseBottomSheetDialogFragment<DialogPurchaseBinding>(DialogPurchaseBindingInflater) {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The base onCreateView runs first, and only then is binding read for the returned root.
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The click goes through the static handleClick, which only dismisses the sheet and passes
        // no result back to the host.
        binding.tvContinue.setOnClickListener { handleClick(this, it) }
    }

    companion object {
        @JvmStatic
        fun handleClick(dialog: PurchaseDialog, view: View) {
            dialog.dismiss()
        }
    }
}
