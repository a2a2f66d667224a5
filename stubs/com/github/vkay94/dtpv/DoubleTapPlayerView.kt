// Stand-in for vkay94's DoubleTapPlayerView (the library is not served): ExoPlayer's PlayerView that, while
// isDoubleTapEnabled and a controller is set, reads its touches itself: a single tap shows or hides the
// playback controls, a double tap (and each further tap that follows within doubleTapDelay ms) goes to the
// controller, e.g. a YouTubeOverlay that seeks.
package com.github.vkay94.dtpv

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import com.github.vkay94.dtpv.youtube.YouTubeOverlay
import com.google.android.exoplayer2.ui.PlayerView

open class DoubleTapPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PlayerView(context, attrs, defStyleAttr) {

    var isDoubleTapEnabled = true

    var doubleTapDelay = 650L

    private var controller: YouTubeOverlay? = null

    private var inSeries = false

    private val handler = Handler(Looper.getMainLooper())

    private val endSeries = Runnable { inSeries = false }

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            if (inSeries) tap(e)
            return true
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            if (!inSeries) {
                if (isControllerVisible) hideController() else showController()
            }
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            if (!inSeries) tap(e)
            return true
        }
    })

    /** Hands double taps to [controller]. */
    fun controller(controller: YouTubeOverlay): DoubleTapPlayerView {
        this.controller = controller
        return this
    }

    private fun tap(e: MotionEvent) {
        inSeries = true
        handler.removeCallbacks(endSeries)
        handler.postDelayed(endSeries, doubleTapDelay)
        controller?.onDoubleTap(e.x, width)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isDoubleTapEnabled && controller != null) {
            detector.onTouchEvent(event)
            return true
        }
        return super.onTouchEvent(event)
    }
}
