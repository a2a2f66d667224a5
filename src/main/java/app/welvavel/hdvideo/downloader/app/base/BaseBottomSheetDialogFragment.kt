/*
 * Base bottom sheet dialog fragment holding a lazily inflated binding and a fixed dialog style.
 * onCreate sets the style, onCreateDialog builds a BottomSheetDialog with the resulting theme, and
 * show() clears any fragment already under the same tag before showing this one.
 */
package app.welvavel.hdvideo.downloader.app.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

import app.welvavel.hdvideo.downloader.R

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class BaseBottomSheetDialogFragment<V : ViewBinding>(private val bindingFactory: (LayoutInflater) -> V) :
    BottomSheetDialogFragment() {
    val binding: V by lazy { bindingFactory.invoke(layoutInflater) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        (binding.root.parent as? ViewGroup)?.removeView(binding.root)
        return dialog
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val existingDialog = manager.findFragmentByTag(tag)
        val ft = manager.beginTransaction()
        // The old fragment is dismissed and its removal is placed in the transaction that
        // super.show commits; failures are only printed.
        if (existingDialog != null) {
            try {
                (existingDialog as? DialogFragment)?.dismiss()
                ft.remove(existingDialog)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        super.show(ft, tag)
    }

}
