/*
 * A fragment that wires its view model and a click holder into its data-bound layout. It is built
 * through newInstance, which passes an optional story id in the arguments bundle.
 */
package app.welvavel.hdvideo.downloader.demo

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.welvavel.hdvideo.downloader.app.base.BaseVbFragment
import app.welvavel.hdvideo.downloader.databinding.FragmentEmptyBinding
import app.welvavel.hdvideo.downloader.demo.viewmodel.EmptyViewModel
import unnamed.FragmentEmptyBindingInflater

class EmptyFragment : BaseVbFragment<EmptyViewModel, FragmentEmptyBinding>(FragmentEmptyBindingInflater.instance) {

    companion object {
        private const val STORY_ID = "STORY_ID"

        /**
         * A null storyid is still stored under STORY_ID, and nothing in this class reads that
         * argument back.
         */
        fun newInstance(storyid: String?): Fragment {
            val fragment = EmptyFragment()
            val bundle = Bundle()
            bundle.putString(STORY_ID, storyid)
            fragment.arguments = bundle
            return fragment
        }
    }



    /**
     * Sets the layout's vm and click binding variables so expressions in the XML can reach them.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //绑定到 Databind
        binding.vm = mViewModel
        binding.click = ProxyClick()
    }

    override  fun createObserver() {

    }

    /**
     * An inner class, so any handlers added here can reach the fragment and its mViewModel.
     */
    inner class ProxyClick {

    }
}
