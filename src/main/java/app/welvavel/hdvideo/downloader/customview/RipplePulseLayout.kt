package app.welvavel.hdvideo.downloader.customview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import app.welvavel.hdvideo.downloader.R

/**
 * A frame that can draw a repeating pulse behind its children: a circle that grows from
 * startRadius to endRadius while fading out, over `duration` ms. rippleType 0 fills the circle,
 * 1 strokes it with strokeWidth. The pulse runs between startRippleAnimation and
 * stopRippleAnimation.
 */
class RipplePulseLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var startRadius = 0f
    private var endRadius = 0f
    private var duration = 1000L
    private var radius = 0f
    private var animator: ValueAnimator? = null

    val isRippleAnimationRunning: Boolean
        get() = animator?.isRunning == true

    init {
        setWillNotDraw(false)
        val density = resources.displayMetrics.density
        val array = context.obtainStyledAttributes(attrs, R.styleable.RipplePulseLayout)
        try {
            paint.color = array.getColor(R.styleable.RipplePulseLayout_rippleColor, Color.WHITE)
            paint.style = if (array.getInt(R.styleable.RipplePulseLayout_rippleType, 0) == 1)
                Paint.Style.STROKE else Paint.Style.FILL
            paint.strokeWidth = array.getDimension(R.styleable.RipplePulseLayout_strokeWidth, 2 * density)
            startRadius = array.getDimension(R.styleable.RipplePulseLayout_startRadius, 0f)
            endRadius = array.getDimension(R.styleable.RipplePulseLayout_endRadius, 0f)
            duration = array.getInt(R.styleable.RipplePulseLayout_duration, 1000).toLong()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            array.recycle()
        }
    }

    fun startRippleAnimation() {
        if (isRippleAnimationRunning) return
        // Without an end radius the pulse reaches the frame's edge.
        val end = if (endRadius > 0f) endRadius else minOf(width, height) / 2f
        animator = ValueAnimator.ofFloat(startRadius, end).apply {
            duration = this@RipplePulseLayout.duration
            repeatCount = ValueAnimator.INFINITE
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                radius = it.animatedValue as Float
                paint.alpha = if (end > 0f) (255 * (1f - it.animatedFraction)).toInt() else 0
                invalidate()
            }
            start()
        }
    }

    fun stopRippleAnimation() {
        animator?.cancel()
        animator = null
        radius = 0f
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (radius > 0f) {
            canvas.drawCircle(width / 2f, height / 2f, radius, paint)
        }
    }

    override fun onDetachedFromWindow() {
        stopRippleAnimation()
        super.onDetachedFromWindow()
    }
}
