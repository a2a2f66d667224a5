/*
 * Shows the full-screen native ad held in GuideActivity.nativeAdFullScreen, with a five-second
 * countdown before a close icon appears. onViewCreated first binds the ad's headline, body, media
 * and call-to-action into the NativeAdView, then starts the timer and wires the close icon to
 * GuideActivity.gotToNextPage(). The timer swaps the countdown text for the close icon when it
 * finishes, and onDestroyView cancels it.
 */
package app.welvavel.hdvideo.downloader.guide

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import app.welvavel.hdvideo.downloader.databinding.FragmentNativeAdFullScreenBinding

import com.google.android.gms.ads.VideoController

class NativeAdFullScreenFragment : Fragment() {

    /**
     * Inflated once per fragment instance on first access, so every onCreateView call returns the
     * same root view.
     */
    private val binding by lazy { FragmentNativeAdFullScreenBinding.inflate(layoutInflater) }

    private var countDownTimer: CountDownTimer? = null
    /**
     * Total countdown length; startCountdown ticks through it once per second.
     */
    private val timeLeftInMillis: Long = 5000 // 5 seconds

    /**
     * Registers the asset views with the NativeAdView, fills them from the ad and then attaches
     * the ad. If no ad is stored, the layout stays empty.
     */
    private fun showNativeAdFullScreen() {
        val nativeAd = GuideActivity.nativeAdFullScreen
            if (nativeAd != null) {
                binding.layoutNativeFullScreen.mediaView = binding.adMedia
                binding.layoutNativeFullScreen.headlineView = binding.adHeadline
                binding.layoutNativeFullScreen.bodyView = binding.adBody
                binding.layoutNativeFullScreen.callToActionView = binding.adCallToAction

                binding.adHeadline.text = nativeAd.headline

                binding.adMedia.mediaContent = nativeAd.mediaContent

                // A missing body becomes INVISIBLE and keeps its space in the layout, while a
                // missing call-to-action below becomes GONE and collapses.
                if (nativeAd.body == null) {
                    binding.adBody.visibility = View.INVISIBLE
                    binding.adBody.text = ""
                } else {
                    binding.adBody.visibility = View.VISIBLE
                    binding.adBody.text = nativeAd.body
                }
                if (nativeAd.callToAction == null) {
                    binding.adCallToAction.visibility = View.GONE
                    binding.adCallToAction.text = ""
                } else {
                    binding.adCallToAction.visibility = View.VISIBLE
                    binding.adCallToAction.text = nativeAd.callToAction
                }

                // Runs after every asset view is assigned, so the SDK sees the complete view set
                // when the ad is attached.
                binding.layoutNativeFullScreen.setNativeAd(nativeAd)

                val mediaContent = nativeAd.mediaContent
                val vc = mediaContent?.videoController

                // Video callbacks are attached only when the media actually holds video.
                if (vc != null && vc.hasVideoContent()) {
                    vc.videoLifecycleCallbacks = object : VideoController.VideoLifecycleCallbacks() {
                        override fun onVideoEnd() {
                            super.onVideoEnd()
                        }
                    }
                }
            }
    }

    private fun startCountdown() {
        countDownTimer = object : CountDownTimer(timeLeftInMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up so the label never reaches zero early, e.g. 3999 ms gives ceil(3.999)
                // = 4, and the first tick near 5000 ms gives 5.
                val secondsLeft = Math.ceil(millisUntilFinished / 1000.0).toInt()
                binding.tvCountdownNativeFullScreenIntro.text = secondsLeft.toString()
            }

            // After the countdown the close icon replaces the counter, so the user cannot leave
            // before the full five seconds.
            override fun onFinish() {
                binding.ivCloseNativeFullScreenIntro.visibility = View.VISIBLE
                binding.tvCountdownNativeFullScreenIntro.visibility = View.GONE
            }
        }.start()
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
        showNativeAdFullScreen()
        startCountdown()

        binding.ivCloseNativeFullScreenIntro.setOnClickListener {
            if (activity is GuideActivity){
                (activity as? GuideActivity)?.gotToNextPage()
            }
        }
    }

    /**
     * Cancels before the view goes away, so no later tick or finish writes to the torn-down
     * layout.
     */
    override fun onDestroyView() {
        countDownTimer?.cancel()
        super.onDestroyView()
    }
}
