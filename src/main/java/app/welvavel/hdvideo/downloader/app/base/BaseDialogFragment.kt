/*
 * Gives dialog fragments a view binding built on first use from the given factory, and makes show
 * replace any fragment already registered under the same tag.
 */
package app.welvavel.hdvideo.downloader.app.base

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

open class BaseDialogFragment<V : ViewBinding>(
    private val bindingFactory: (LayoutInflater) -> V,
) : AppCompatDialogFragment() {
    val binding: V by lazy { bindingFactory.invoke(layoutInflater) }

    // Removes any fragment already shown under the same tag before showing this one
    override fun show(manager: FragmentManager, tag: String?) {
        val fm = manager.findFragmentByTag(tag)
        val ft = manager.beginTransaction()
        // The old fragment is dismissed and removed in the same transaction that super.show
        // commits, so the swap happens in one step; a failure here is only logged.
        fm?.let {
            try {
                if (it is DialogFragment) it.dismiss()
                ft.remove(it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        super.show(ft, tag)
    }
}
