/*
 * Reacts to value changes in a date, time or colour dialog by enabling or disabling its positive
 * button; the mode fixed at construction decides how the value is read. In modes 0, 1 and the
 * default, a false checkFuture keeps the button enabled whatever the value, while a true one makes
 * it follow the future-date or future-time check. Mode 2 instead passes checkFuture to
 * selectedColor and also tidies dividers and the soft keyboard on the colour dialog's custom page.
 */
package unnamed

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TimePicker
import com.afollestad.date.DatePicker
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.setActionButtonEnabled
import com.afollestad.materialdialogs.color.getPageCustomView
import com.afollestad.materialdialogs.color.selectedColor
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.datetime.utils.getDatePicker
import com.afollestad.materialdialogs.datetime.utils.isFutureDate
import com.afollestad.materialdialogs.datetime.utils.isFutureTime
import com.afollestad.materialdialogs.internal.list.DialogRecyclerView
import com.afollestad.materialdialogs.utils.invalidateDividers
import com.afollestad.materialdialogs.color.R as ColorR

class DialogPickerListener(
    val dialog: MaterialDialog,
    val checkFuture: Boolean,
    val mode: Int
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        when (mode) {
            0 -> {
                val currentSelection = (value as DatePicker)
                val isFutureDate = isFutureDate(currentSelection)
                dialog.setActionButtonEnabled(WhichButton.POSITIVE, !this.checkFuture || isFutureDate)
            }

            1 -> {
                val currentSelection = (value as TimePicker)
                // Mode 1 checks the time together with the dialog's own date picker, whereas the
                // default branch passes only the TimePicker.
                val isFutureTime = isFutureTime(dialog.getDatePicker(), currentSelection)
                dialog.setActionButtonEnabled(
                    WhichButton.POSITIVE, !this.checkFuture || isFutureTime
                )
            }

            2 -> {
                val selectedColor = (value as Number).toInt()
                // The button is enabled exactly when selectedColor yields a non-null colour.
                val noCustomSubView = dialog.selectedColor(checkFuture) != null
                dialog.setActionButtonEnabled(WhichButton.POSITIVE, noCustomSubView)
                dialog.getPageCustomView()?.let { subView ->
                    val editText = subView.findViewById<EditText>(ColorR.id.hexValueView)
                    // A value of 0 refreshes the preset grid's dividers and hides the keyboard
                    // from the hex field; any other value refreshes the dialog's own dividers.
                    // Nothing here runs when there is no page custom view.
                    if (selectedColor == 0) {
                        dialog.getCustomView().findViewById<DialogRecyclerView>(ColorR.id.colorPresetGrid).invalidateDividers()
                        // The safe cast turns a missing input service into a no-op rather than a
                        // crash.
                        val imeManager = dialog.context.getSystemService(
                            Context.INPUT_METHOD_SERVICE
                        ) as? InputMethodManager
                        imeManager?.hideSoftInputFromWindow(editText.windowToken, 0)
                    } else {
                        dialog.invalidateDividers(false, false)
                    }
                }
            }

            else -> {
                val isNotFuture = isFutureTime(value as TimePicker)
                dialog.setActionButtonEnabled(
                    WhichButton.POSITIVE, !this.checkFuture || isNotFuture
                )
            }
        }
    }
}
