/*
 * Shows running downloads from the shared appViewModel.tasksDownloading in a list, switches to an
 * empty-state layout when none remain, and shows the count as a badge on the parent MainFragment's
 * progress tab. initData registers the observers once per fragment instance. initView attaches the
 * adapter and starts loading a native ad. onResume adds the back callback and onPause removes it,
 * so back handling applies only while this screen is resumed. The companion helpers receive the
 * fragment as an argument rather than capturing it.
 */
package app.welvavel.hdvideo.downloader.progress

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import app.welvavel.hdvideo.downloader.R
import app.welvavel.hdvideo.downloader.ads.AdUnit
import app.welvavel.hdvideo.downloader.ads.applovinads.anative.NativeProgressMedium
import app.welvavel.hdvideo.downloader.app.appViewModel
import app.welvavel.hdvideo.downloader.app.base.BaseVbFragment
import app.welvavel.hdvideo.downloader.app.ext.setBadge
import app.welvavel.hdvideo.downloader.databinding.FragmentProgressBinding
import app.welvavel.hdvideo.downloader.home.MainFragment
import app.welvavel.hdvideo.downloader.progress.adapter.DownloadingAdapter
import app.welvavel.hdvideo.downloader.utils.AdUtils
import app.welvavel.hdvideo.downloader.utils.Utils
import me.hgj.jetpackmvvm.ext.view.gone

class ProgressFragment : BaseVbFragment<ProgressViewModel, FragmentProgressBinding>(FragmentProgressBinding::inflate) {
    /**
     * Created once per fragment instance and reused when the view is rebuilt; item events go to
     * the shared appViewModel.
     */
    private  val adapter by lazy { createDownloadingAdapter() }
    private val nativeProMedium by lazy(::NativeProgressMedium)
    /**
     * Lazy, so onResume and onPause enable, add and remove the same callback object.
     */
    private val onBackPressedCallback: OnBackPressedCallback by lazy { createBackPressedCallback(this) }
    private var observersRegistered = false


     override fun initData() {
        super.initData()
        // initData can run again while this fragment instance survives, for example when the view
        // is recreated. The flag keeps the observers below from being registered a second time.
        if (observersRegistered) {
            return
        }
        appViewModel.tasksDownloading.observe(this, {
            // Show the number of running downloads on the parent's bottom navigation tab
            (this.parentFragment as? MainFragment)?.binding?.mainBottom?.setBadge(R.id.tab_progress, it.size)
            // post runs the update later on the UI thread, through the root view's message queue.
            binding.root.post {
                if (it.isEmpty()) {
                    binding.rcvProgress.setVisibility(View.GONE)
                    binding.layoutNoResourceProgress.setVisibility(View.VISIBLE)

                } else {
                    binding.rcvProgress.setVisibility(View.VISIBLE)
                    binding.layoutNoResourceProgress.setVisibility(View.GONE)
                    adapter.submitList(it)
                }
            }


        })

        // Only a count of zero or below changes the UI here; a positive count leaves visibility to
        // the tasksDownloading observer above.
        appViewModel.numbersTaskInProgress.observe(this, {
            binding.root.post { onTaskNumberChanged(it, this) }

        })
        observersRegistered = true
    }

    override fun hideAds() {
        super.hideAds()
        binding.layoutNative.post { hideNativeLayout(this) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initAdapter()
        showNativeAds()
    }

    private fun initAdapter() {
        // The guard stops a repeated initView from resetting the adapter. A null itemAnimator
        // makes list updates redraw without change animations.
        if (binding.rcvProgress.adapter == null) {
            binding.rcvProgress.setAdapter(adapter)
            binding.rcvProgress.itemAnimator = null
        }
    }

    override fun onPause() {
        super.onPause()
        onBackPressedCallback.isEnabled = false
        // Removing it detaches it from the dispatcher; onResume adds it back.
        onBackPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        setupOnBackPress()
        // For VIP users the ad container is hidden on every resume, even though initView still
        // requested an ad.
        if (Utils.isVip()) binding.layoutNative.gone()

    }

    private fun setupOnBackPress() {
        onBackPressedCallback.isEnabled = true
        // Tying it to viewLifecycleOwner also removes it when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    private fun showNativeAds() {
        // With no activity attached, no ad is requested.
        activity?.let { activity ->
            AdUtils.showNativeAds(binding.nativeAdsProgress, activity, android.R.color.white, AdUnit.AdMob.NT_PROGRESS,
                "PLACEHOLDER_AD_UNIT_ID", nativeProMedium, binding.layoutNative, "nt_progress", 2) {
                // When AdUtils invokes this, the placeholder ad view is hidden and
                // nativeCpProgress is shown in its place.
                onNativeAdLoaded(activity, this)
            }
        }
    }


    companion object {
        private fun onTaskNumberChanged( it: Int, progressFragment: ProgressFragment) {
            // Negative counts are treated the same as zero.
            if (it <= 0) {
                progressFragment.binding.rcvProgress.setVisibility(View.GONE)
                progressFragment.binding.layoutNoResourceProgress.setVisibility(View.VISIBLE)

            }
        }

        private fun onNativeAdLoaded(activity: FragmentActivity, progressFragment: ProgressFragment) {
            progressFragment.binding.nativeAdsProgress.setVisibility(View.GONE)
            progressFragment.binding.nativeCpProgress.setVisibility(View.VISIBLE)
            val nativeCpProgress = progressFragment.binding.nativeCpProgress
            nativeCpProgress.showView(activity, "cp_progress")
        }
        private fun hideNativeLayout( progressFragment: ProgressFragment) =
            progressFragment.binding.layoutNative.gone()

        private fun createBackPressedCallback( progressFragment: ProgressFragment)= ProgressBackPressedCallback(progressFragment)

        private fun createDownloadingAdapter() = DownloadingAdapter {
            // The adapter holds no fragment reference; its only callback calls the shared
            // appViewModel.
            appViewModel.updateValueTaskInProgress()
        }
    }
}
