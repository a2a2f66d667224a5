/*
 * Dialog action that disposes the time-change listener when invoked; every value of kind leads to
 * the same dispose call.
 */
package unnamed

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.datetime.internal.TimeChangeListener

class DisposeDialogAction(
    private val listener: TimeChangeListener,
    private val kind: Int
) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        when (kind) {
        0 -> listener.dispose()
        1 -> listener.dispose()
        else -> listener.dispose()
        }
    }
}
