/*
 * Supplies one of two styling values for a MaterialDialog on demand: the default corner radius
 * dimension when type is 0, otherwise the resolved floating background color.
 */
package unnamed

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.R
import com.afollestad.materialdialogs.utils.resolveColor

class DialogValueGetter(
    private val dialog: MaterialDialog,
    private val type: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (type) {
            0 -> dialog.context.resources
                .getDimension(R.dimen.md_dialog_default_corner_radius)

            else -> dialog.resolveColor(attr = R.attr.colorBackgroundFloating)
        }
    }
}
