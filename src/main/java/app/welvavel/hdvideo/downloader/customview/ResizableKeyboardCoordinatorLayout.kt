package app.welvavel.hdvideo.downloader.customview

import android.content.Context
import android.util.AttributeSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import unnamed.ResizableKeyboardDelegate

/**
 * A CoordinatorLayout that hides the view named by app:viewToHideWhenActivated while the soft
 * keyboard is open (see ResizableKeyboardDelegate), so the page keeps the room above the keyboard.
 */
class ResizableKeyboardCoordinatorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr) {

    val delegate = ResizableKeyboardDelegate(this, attrs)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnGlobalLayoutListener(delegate.activationHandler)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnGlobalLayoutListener(delegate.activationHandler)
        super.onDetachedFromWindow()
    }
}
