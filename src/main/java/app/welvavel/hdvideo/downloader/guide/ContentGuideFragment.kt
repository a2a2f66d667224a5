/*
 * Shows one page of a multi-page guide hosted by GuideActivity. The host sets data, size and
 * indexCurrentPage before the view is created. onViewCreated then reads whether the guide was
 * opened from settings and calls setContentGuide. That fills in the page number, the next button,
 * and either the image layout or the last-item layout. Clicking next asks the activity to open the
 * following index.
 */
package app.welvavel.hdvideo.downloader.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import app.welvavel.hdvideo.downloader.R
import app.welvavel.hdvideo.downloader.databinding.FragmentContentGuideBinding

import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class ContentGuideFragment : Fragment() {

    var data: GuideModel? = null
    var size = 0
    private var isFromSetting = false

    /**
     * Lazy, so the binding is built once and kept, and every onCreateView call returns the same
     * root.
     */
    private val binding: FragmentContentGuideBinding by lazy {
        FragmentContentGuideBinding.inflate(
            layoutInflater
        )
    }
    var indexCurrentPage = 0

    private fun setContentGuide() {
        data?.let { model ->
            binding.tvIndexGuide.text = (indexCurrentPage + 1).toString()

            // On the last page (size 3, index 2), coming from settings dims and disables the
            // button; otherwise its label becomes start.
            if (indexCurrentPage == size - 1) {
                if (isFromSetting) {
                    binding.tvNextGuide.alpha = 0.5f
                    binding.tvNextGuide.isEnabled = false
                } else {
                    binding.tvNextGuide.text = getString(R.string.start)
                }
            } else {
                binding.tvNextGuide.alpha = 1f
                binding.tvNextGuide.isEnabled = true
                binding.tvNextGuide.text = getString(R.string.next)
            }


            // Pages with an image show the titled image layout; pages without one switch to the
            // last-item layout.
            if (model.image != null) {
                binding.ivItemGuide.visible()
                binding.layoutLastItemGuide.gone()
                binding.tvTitleLastPage.gone()
                binding.layoutTitleOtherPage.visible()
                binding.tvContentGuide.text = getString(model.title)
                model.image?.let { binding.ivItemGuide.setImageResource(it) }

            } else {
                binding.ivItemGuide.gone()
                binding.layoutTitleOtherPage.gone()
                binding.tvTitleLastPage.visible()
                binding.layoutLastItemGuide.visible()

            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing activity or intent leaves the flag false.
        isFromSetting = activity?.intent?.getBooleanExtra("is_guide_come_from_setting", false) == true
        setContentGuide()
        binding.tvNextGuide.setOnClickListener {
            // Clicks do nothing until a model is set, or if the host is not a GuideActivity.
            data?.let {
                (activity as? GuideActivity)?.nextPage(indexCurrentPage + 1)
            }
        }


    }

}
