/*
 * Handles picking a preset colour: the chosen ARGB int is compared with the dialog's current
 * selection, and only a different colour is pushed into colorSet and passed on through ooooooo
 * along with whether initialColor was given.
 */
package unnamed

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.color.CustomPageViewSet
import com.afollestad.materialdialogs.color.selectedColor
import com.afollestad.materialdialogs.color.ooooooo

class ColorPresetSelectListener(
    val dialog: MaterialDialog,
    val colorSet: CustomPageViewSet,
    val initialColor: Int?,
    val onChanged: (dialog: Any, color: Any) -> Unit
) : Function1<Any, Boolean> {
    override fun invoke(color: Any): Boolean {
        val selectedColor = (color as Number).toInt()
        // Reselecting the current colour returns false without touching the custom page or the
        // callback.
        if (selectedColor != dialog.selectedColor(true)) {
            colorSet.setColorArgb(selectedColor)
            dialog.ooooooo(initialColor != null, onChanged)
            return true
        }
        return false
    }
}
