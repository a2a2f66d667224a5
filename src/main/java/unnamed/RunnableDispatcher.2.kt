package unnamed

import androidx.core.view.ViewKt
import com.vungle.ads.internal.util.ThreadUtil

class RunnableDispatcher(
    private val kind: Int,
    private val callback: () -> Unit,
) : Runnable {
    override fun run() {
        // Kind 0 runs the callback inline; other kinds hand it to a helper.
        when (kind) {
            0 -> callback()
            1 -> ThreadUtil.Ooooooo(callback)
            2 -> ThreadUtil.ooooooo(callback)
            else -> ViewKt.ooooooo(callback)
        }
    }
}
