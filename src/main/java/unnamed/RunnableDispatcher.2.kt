// The rest of RunnableDispatcher.kt, moved aside and out of the build: the kinds and members that nothing in the app
// constructs, most of them calling other libraries' internals.
// What the app uses stands in RunnableDispatcher.kt; the lines both shared are there only.
package unnamed

import androidx.core.view.ViewKt
import com.vungle.ads.internal.util.ThreadUtil
        // Kind 0 runs the callback inline; other kinds hand it to a helper.
        when (kind) {
            0 -> callback()
            1 -> ThreadUtil.Ooooooo(callback)
            2 -> ThreadUtil.ooooooo(callback)
            else -> ViewKt.ooooooo(callback)
