/*
 * Forwards every insets pass, with the view and insets as given, to MainFragment.applyZeroPadding
 * and returns whatever that call gives back.
 */
package unnamed

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.welvavel.hdvideo.downloader.home.MainFragment

/** Insets listener; [kind] 25 is MainFragment's bottom bar, which takes no inset padding. */
class ZeroPaddingListener(private val kind: Int) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return MainFragment.applyZeroPadding(v, insets)
    }
}
