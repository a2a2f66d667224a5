/*
 * Shows a bottom sheet that the user can't cancel, asking whether to open the last video, with a
 * native ad area. onViewCreated locks cancellation, requests the ad through AdUtils, then wires
 * the two buttons. Yes dismisses and launches PlayerActivity after resetting its shared position.
 * When AdUtils calls back, onNativeAdShown swaps the native ad view for viewNativeCPVideoFound.
 */
package app.welvavel.hdvideo.downloader.dialog.openlastvideo

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import app.welvavel.hdvideo.downloader.ads.applovinads.anative.NativeHomeMedium
import app.welvavel.hdvideo.downloader.app.base.BaseBottomSheetDialogFragment
import app.welvavel.hdvideo.downloader.databinding.DialogOpenLastVideoBinding
import app.welvavel.hdvideo.downloader.downloaded.PlayerActivity
import app.welvavel.hdvideo.downloader.utils.AdUtils

class OpenLastVideoDialog :
    BaseBottomSheetDialogFragment<DialogOpenLastVideoBinding>(DialogOpenLastVideoBinding::inflate) {

    private var container: ViewGroup? = null
    /**
     * Built on first access, when showNativeAds hands it to AdUtils, then reused.
     */
    private val nativeHomeMediumLazy by lazy {
        NativeHomeMedium()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        this.container = container
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back press and outside taps no longer dismiss, so the sheet closes through its buttons.
        isCancelable = false
        showNativeAds()

        setupListener()
    }

    private fun setupListener() {
        binding.tvCancelOpenLastVideo.setOnClickListener {
            dismiss()
        }
        // The intent is built from the clicked view's context, not from the fragment.
        binding.tvYesOpenLastVideo.setOnClickListener { view ->
            dismiss()
            // The static position is set to 0 before the activity starts, so the player reads 0
            // when it opens.
            PlayerActivity.position = 0
            startActivity(Intent(view.context, PlayerActivity::class.java).apply {
                putExtra("class", "AllVideos")
            })
        }
    }

    private fun showNativeAds() {
        // Skipped when the fragment has no activity, leaving the ad area as inflated.
        activity?.let {
            AdUtils.showNativeAds(
                binding.nativeAdViewVideoFound,
                it,
                android.R.color.transparent,
                "YOUR_ADMOB_NATIVE_AD_UNIT_ID",
                "YOUR_NATIVE_AD_UNIT_ID",
                nativeHomeMediumLazy,
                binding.layoutNativeOpenLastVideo,
                "nt_open_last_url",
                2,
            ) {
                onNativeAdShown(this, it)
            }
        }
    }

    private fun onNativeAdShown(
        dialog: OpenLastVideoDialog,
        activity: FragmentActivity,
    ) {
        // Hides the native ad view and shows the other view in its place, passing it the activity
        // and a key.
        dialog.binding.nativeAdViewVideoFound.visibility = View.GONE
        dialog.binding.viewNativeCPVideoFound.visibility = View.VISIBLE
        dialog.binding.viewNativeCPVideoFound.showView(activity, "cp_open_last_url")
    }
}
