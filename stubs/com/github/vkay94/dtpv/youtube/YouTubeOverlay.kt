// Stand-in for vkay94's YouTubeOverlay (the library is not served): the overlay that a DoubleTapPlayerView
// hands its double taps to. A tap in the left third seeks the player back, one in the right third forward,
// by seekSeconds each; the overlay shows the seconds summed over the series and tells its PerformListener
// when it starts and ends showing.
package com.github.vkay94.dtpv.youtube

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player

open class YouTubeOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface PerformListener {
        fun onAnimationStart()
        fun onAnimationEnd()
    }

    var seekSeconds = 10

    var showDuration = 750L

    private var player: Player? = null

    private var performListener: PerformListener? = null

    private var shown = 0

    private val handler = Handler(Looper.getMainLooper())

    private val secondsView = TextView(context).apply {
        setTextColor(Color.WHITE)
        setShadowLayer(4f, 0f, 0f, Color.BLACK)
        textSize = 16f
    }

    private val hide = Runnable {
        shown = 0
        performListener?.onAnimationEnd()
    }

    init {
        addView(secondsView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun player(player: Player): YouTubeOverlay {
        this.player = player
        return this
    }

    fun performListener(listener: PerformListener): YouTubeOverlay {
        performListener = listener
        return this
    }

    /** One tap of a double-tap series at [posX] on a player view [width] pixels wide. */
    fun onDoubleTap(posX: Float, width: Int) {
        val player = player ?: return
        val forward = when {
            posX < width * 0.35f -> false
            posX > width * 0.65f -> true
            else -> return
        }
        val position = player.currentPosition
        val duration = player.duration
        if (!forward && position <= 0) return
        if (forward && duration != C.TIME_UNSET && position >= duration) return
        var target = position + (if (forward) 1 else -1) * seekSeconds * 1000L
        if (duration != C.TIME_UNSET) target = target.coerceAtMost(duration)
        player.seekTo(target.coerceAtLeast(0))

        if (shown == 0 || (shown > 0) != forward) {
            shown = 0
            secondsView.layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_VERTICAL or if (forward) Gravity.END else Gravity.START
            )
            performListener?.onAnimationStart()
        }
        shown += if (forward) seekSeconds else -seekSeconds
        secondsView.text = if (shown > 0) "+$shown s" else "$shown s"
        handler.removeCallbacks(hide)
        handler.postDelayed(hide, showDuration)
    }
}
