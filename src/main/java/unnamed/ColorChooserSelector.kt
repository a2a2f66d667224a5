/*
 * Adapts a one-argument numeric callback into a call to ooooooo with a stored dialog, a flag and a
 * color callback. The number passed in is converted but never used, so every invocation produces
 * the same call.
 */
package unnamed

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.color.ooooooo

/* Passes the dialog, whether an initial color was given, and the callback to the color chooser. */
class ColorChooserSelector(
    private val dialog: MaterialDialog,
    private val initialColor: Int?,
    private val callback: (dialog: MaterialDialog, color: Int) -> Unit,
    private val kind: Int
) : Function1<Number, Unit> {

    override fun invoke(p1: Number) {
        p1.toInt()
        // All four branches are identical, so kind has no effect on the result. Only whether
        // initialColor is null reaches ooooooo, never its value.
        when(kind) {
            0 -> {
                ooooooo(this.dialog, this.initialColor != null, this.callback)
            }
            1 -> {
                ooooooo(this.dialog, this.initialColor != null, this.callback)
            }
            2 -> {
                ooooooo(this.dialog, this.initialColor != null, this.callback)
            }

            else -> {
                ooooooo(this.dialog, this.initialColor != null, this.callback)
            }
        }
    }
}
