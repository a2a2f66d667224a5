/*
 * Subclasses pass a binding factory, and the binding is made lazily from the fragment's
 * layoutInflater; its root is returned as the fragment's view. Loading calls go to the shared
 * loading dialog, onPause hides the keyboard, and the data and lazy-load hooks are empty so
 * subclasses override only what they need. The navigation helpers wrap the NavController: going
 * up, popping to an id, and a deferred navigate that can also drop the current destination.
 * Fragment results travel through the activity's fragment manager.
 */
package app.welvavel.hdvideo.downloader.app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.welvavel.hdvideo.downloader.app.ext.dismissLoadingExt
import app.welvavel.hdvideo.downloader.app.ext.hideSoftKeyboard
import app.welvavel.hdvideo.downloader.app.ext.showLoadingExt
import me.hgj.jetpackmvvm.base.fragment.BaseVmVbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Same helpers as BaseFragment, built on a plain view binding instead of a data binding.
 */
abstract class BaseVbFragment<VM : BaseViewModel, VB : ViewBinding>(
    val bindingFactory: (LayoutInflater) -> VB,
) : BaseVmVbFragment<VM, VB>() {

    /**
     * Built once per instance, so onCreateView always returns the same root.
     */
    val binding: VB by lazy { bindingFactory.invoke(layoutInflater) }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    /**
     * The inflater and container passed in are ignored. After onDestroyView a new view reuses the
     * same root, because the lazy binding is kept for the fragment's lifetime.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Closes the keyboard whenever the fragment leaves the foreground, for example when
        // navigating away while a field is focused.
        hideSoftKeyboard(activity)
    }

    override fun createObserver() {

    }

    /**
     * No-op by default. Subclasses that show ads override it.
     */
    open fun hideAds() {

    }

    override fun initData() {

    }

    override fun lazyLoadTime(): Long = 300L

    override fun lazyLoadData() {
    }

    fun onBack() {
        findNavController().navigateUp()
    }

    fun popFragment(@IdRes id: Int, inclusive: Boolean = false) {
        // With inclusive true the destination with that id is popped as well; when the id is not
        // on the back stack, the stack is left as it is.
        findNavController().popBackStack(id, inclusive)
    }

    open fun replaceFragment(
        @IdRes id: Int,
        bundle: Bundle? = null,
        inclusive: Boolean = false,
    ) {
        val navOptions = NavOptions.Builder()
        if (inclusive) {
            // Pops the current destination as well, so the new one replaces it.
            navOptions.setPopUpTo(findNavController().currentDestination?.id ?: -1, true)
        }
        try {
            // Deferred until the view's queued work has run. Nothing happens while there is no
            // view.
            view?.post {
                // A navigate that throws, for example for an action the current destination does
                // not know, is dropped silently and the screen stays where it is.
                try {
                    findNavController().navigate(id, bundle, navOptions.build())
                } catch (e: Exception) {
                }
            }
        } catch (e: Exception) {
        }
    }

    fun setFragmentResult(key: String, bundle: Bundle = Bundle()) {
        // Sent through the activity's fragment manager, so any fragment in that activity can
        // listen.
        activity?.supportFragmentManager?.setFragmentResult(
            key, bundle
        )
    }

    /**
     * The listener is removed when the view lifecycle is destroyed. A result set before it is
     * registered is kept and delivered once the view is started.
     */
    open fun listenFragmentResult(key: String, action: (Bundle) -> Unit) {
        // Reads viewLifecycleOwner, so call it only while a view exists.
        activity?.supportFragmentManager?.setFragmentResultListener(
            key, viewLifecycleOwner
        ) { _, bundle ->
            action(bundle)
        }
    }
}
