/*
 * Gives fragments a lazily built data binding that serves as their view, loading calls that go to
 * extension helpers, keyboard hiding on pause, and navigation helpers. Fragment results go through
 * the activity's fragment manager, so setFragmentResult and listenFragmentResult connect fragments
 * that use the same key.
 */
package app.welvavel.hdvideo.downloader.app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.welvavel.hdvideo.downloader.app.ext.dismissLoadingExt
import app.welvavel.hdvideo.downloader.app.ext.hideSoftKeyboard
import app.welvavel.hdvideo.downloader.app.ext.showLoadingExt
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding>(
    val bindingFactory: (LayoutInflater) -> DB,
) : BaseVmDbFragment<VM, DB>() {

    /**
     * Built once for each fragment instance from layoutInflater, so onCreateView returns the same
     * root view each time the view is recreated.
     */
    val binding: DB by lazy { bindingFactory.invoke(layoutInflater) }

    /**
     * Returns null while the receiver fragment is not added, where findNavController would throw.
     */
    fun Fragment.findNavControllerSafely(): NavController? {
        return if (isAdded) {
            findNavController()
        } else {
            null
        }
    }

    override fun lazyLoadTime(): Long = 300L

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        hideSoftKeyboard(activity)
    }

    override fun createObserver() {

    }

    override fun initData() {

    }


    override fun lazyLoadData() {
    }

    fun onBack() {
        lifecycleScope.launch {
            findNavControllerSafely()?.navigateUp()
        }
    }

    fun popFragment(@IdRes id: Int, inclusive: Boolean = false) {
        findNavController().popBackStack(id, inclusive)
    }

    fun replaceFragment(
        @IdRes id: Int,
        bundle: Bundle? = null,
        inclusive: Boolean = false,
    ) {
        val navOptions = NavOptions.Builder()
        if (inclusive) {
            // When inclusive is set, the current destination is popped as the new one is pushed,
            // so back skips it; -1 is used if there is no current destination.
            navOptions.setPopUpTo(findNavController().currentDestination?.id ?: -1, true)
        }
        try {
            // Navigation runs later from the view's message queue; nothing happens if the view is
            // null, and navigation errors are swallowed.
            view?.post {
                try {
                    findNavController().navigate(id, bundle, navOptions.build())
                } catch (e: Exception) {

                }
            }
        } catch (e: Exception) {

        }
    }

    fun setFragmentResult(key: String, bundle: Bundle = Bundle()) {
        activity?.supportFragmentManager?.setFragmentResult(
            key, bundle
        )
    }

    open fun listenFragmentResult(key: String, action: (Bundle) -> Unit) {
        // Tied to viewLifecycleOwner, so this must be called after the view exists, and the
        // listener is dropped when the view is destroyed.
        activity?.supportFragmentManager?.setFragmentResultListener(
            key, viewLifecycleOwner
        ) { _, bundle ->
            action(bundle)
        }
    }
}
