/*
 * Base activity that inflates a ViewBinding through a supplied factory, draws edge to edge and
 * pads views against window insets. attachBaseContext first wraps the context through the locale
 * helper delegate; onCreate then sets the binding root as content and installs an insets listener
 * on it. Subclasses steer that padding by overriding the open properties, choosing which views get
 * top and bottom padding, whether top padding applies at all and whether keyboard height counts.
 */
package app.welvavel.hdvideo.downloader.app.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding

import kotlin.math.max

import ralveza.training.localize.helper.core.LocaleHelperActivityDelegateImpl

abstract class BaseActivity<V : ViewBinding>(private val bindingFactory: (LayoutInflater) -> V) : AppCompatActivity() {
    /**
     * Lazy so layoutInflater is only used once the activity has a context; the first access, in
     * onCreate, inflates the layout.
     */
    val binding: V by lazy { bindingFactory.invoke(layoutInflater) }
    open val viewPaddingTop: View? = null
    open val viewPaddingBottom: View? = null
    open val paddingTopSystemBar: Boolean = true
    open val windowSoftInputModeAdjustResize: Boolean = false
    override fun attachBaseContext(newBase: Context?) {
        try {
            // A null from the delegate falls back to the original context; any exception is
            // printed and not rethrown.
            super.attachBaseContext(LocaleHelperActivityDelegateImpl.getInstance().attachBaseContext(newBase) ?: newBase)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content now draws behind the system bars, which is why the listener below must add the
        // bar sizes back as padding.
        enableEdgeToEdge()
        setContentView(binding.root)
        setPaddingFollowCutout(binding.root)
    }

    private fun setPaddingFollowCutout(view: View) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val barInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val cutoutInsets = insets.getInsets(WindowInsetsCompat.Type.displayCutout())
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            // Takes the larger of status bar and cutout, so a 24 px bar with a 32 px notch pads
            // 32; zero when paddingTopSystemBar is false.
            val paddingTop = if (!paddingTopSystemBar) 0 else max(barInsets.top, cutoutInsets.top)
            val paddingBottom =
                if (!windowSoftInputModeAdjustResize) barInsets.bottom else max(imeInsets.bottom, barInsets.bottom)
            // Falls back to the root when no target view is given; only the top or bottom side
            // changes, the other padding is kept.
            val topView = viewPaddingTop ?: v
            topView.setPadding(topView.paddingLeft, paddingTop, topView.paddingRight, topView.paddingBottom)
            val bottomView = viewPaddingBottom ?: v
            bottomView.setPadding(bottomView.paddingLeft, bottomView.paddingTop, bottomView.paddingRight, paddingBottom)
            // Insets are returned unconsumed so child views still receive them.
            insets
        }
    }
}
