/*
 * Shows a bottom sheet that the user can't cancel, asking whether to open a last URL, with a
 * native ad area. onViewCreated locks cancellation, requests the ad through AdUtils, then wires
 * the two buttons. When AdUtils calls back, onNativeAdShown swaps the native ad view for
 * viewNativeCPVideoFound.
 */
package app.welvavel.hdvideo.downloader.dialog.openlasturl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import app.welvavel.hdvideo.downloader.ads.applovinads.anative.NativeHomeMedium
import app.welvavel.hdvideo.downloader.app.base.BaseBottomSheetDialogFragment
import app.welvavel.hdvideo.downloader.databinding.DialogOpenLastUrlBinding
import app.welvavel.hdvideo.downloader.utils.AdUtils

class OpenLastUrlDialog :
    BaseBottomSheetDialogFragment<DialogOpenLastUrlBinding>(DialogOpenLastUrlBinding::inflate) {

    private var container: ViewGroup? = null
    /**
     * Built on first access, when showNativeAds hands it to AdUtils, then reused.
     */
    private val nativeHomeMediumLazy by lazy {
        NativeHomeMedium()
    }

    /**
     * Set by the caller before showing; if it stays null, Yes only dismisses.
     */
    var openLastUrl: (() -> Unit)? = null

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
        binding.tvCancelOpenLastUrl.setOnClickListener {
            dismiss()
        }
        binding.tvYesOpenLastUrl.setOnClickListener {
            // Runs before dismiss, so the callback fires while the dialog is still attached.
            openLastUrl?.invoke()
            dismiss()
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
                binding.layoutNativeOpenLastUrl,
                "nt_open_last_url",
                2,
            ) {
                onNativeAdShown(this, it)
            }
        }
    }

    private fun onNativeAdShown(
        dialog: OpenLastUrlDialog,
        activity: FragmentActivity,
    ) {
        // Hides the native ad view and shows the other view in its place, passing it the activity
        // and a key.
        dialog.binding.nativeAdViewVideoFound.visibility = View.GONE
        dialog.binding.viewNativeCPVideoFound.visibility = View.VISIBLE
        dialog.binding.viewNativeCPVideoFound.showView(activity, "cp_open_last_url")
    }
}
