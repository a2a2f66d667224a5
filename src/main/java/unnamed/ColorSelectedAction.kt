/*
 * Wraps a stored color dialog as a click action: when invoked, it reads the dialog's selected
 * color and passes it to the callback, but only if one is selected.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.color.selectedColor

class ColorSelectedAction(
    private val dialog: MaterialDialog,
    private val subColors: Boolean,
    private val callback: (MaterialDialog, Int) -> Unit
) : (MaterialDialog) -> Unit {
    override fun invoke(source: MaterialDialog) {
        // Reads from the stored dialog rather than the source parameter; a null color skips the
        // callback.
        dialog.selectedColor(subColors)?.let { color ->
        callback(dialog, color)
        }
    }
}
