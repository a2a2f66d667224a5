/*
 * Shows the URL-parsing layout in a bottom sheet that, once shown, is stretched to full height and
 * fully expanded. Only the creation of the dialog and of its view is customised; all content comes
 * from the binding.
 */
package app.welvavel.hdvideo.downloader.dialog.videoFound

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.welvavel.hdvideo.downloader.app.base.BaseBottomSheetDialogFragment
import app.welvavel.hdvideo.downloader.databinding.DialogParsingUrlBinding
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class DialogParsingUrl : BaseBottomSheetDialogFragment<DialogParsingUrlBinding>(DialogParsingUrlBinding::inflate) {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet = bottomSheetDialog
                .findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behaviour = BottomSheetBehavior.from(it)
                setupFullHeight(it)
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    /**
     * Writing the params back is what makes the view lay out again at the new height.
     */
    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The sheet content is always binding.root, whatever super returns.
        return binding.root
    }
}
