package app.welvavel.hdvideo.downloader.customview

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.welvavel.hdvideo.downloader.R

/**
 * A text view whose letters are painted with a linear gradient from startColor to endColor:
 * left to right when direction_text_gradient is 0 (the default), top to bottom otherwise.
 */
class TextViewGradient @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var startColor = Color.BLACK
    private var endColor = Color.BLACK
    private var direction = 0

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.TextViewGradient)
        try {
            startColor = array.getColor(R.styleable.TextViewGradient_startColor, currentTextColor)
            endColor = array.getColor(R.styleable.TextViewGradient_endColor, startColor)
            direction = array.getInt(R.styleable.TextViewGradient_direction_text_gradient, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            array.recycle()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val endX = if (direction == 0) w.toFloat() else 0f
        val endY = if (direction == 0) 0f else h.toFloat()
        paint.shader = LinearGradient(0f, 0f, endX, endY, startColor, endColor, Shader.TileMode.CLAMP)
    }
}
