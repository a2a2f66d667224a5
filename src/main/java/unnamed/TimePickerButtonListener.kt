/*
 * Keeps a MaterialDialog's positive button in step with the picked time: on every time change the
 * button is enabled unless a future time is required and the picked time is not in the future.
 */
package unnamed

import android.widget.TimePicker
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.setActionButtonEnabled
import com.afollestad.materialdialogs.datetime.utils.getDatePicker
import com.afollestad.materialdialogs.datetime.utils.isFutureTime

class TimePickerButtonListener(
  private val picker: TimePicker,
  private val dialog: MaterialDialog,
  private val requireFuture: Boolean,
  private val mode: Int
) : TimePicker.OnTimeChangedListener {
  override fun onTimeChanged(
    view: TimePicker,
    hour: Int,
    minute: Int
  ) {
    // Mode 0 checks the dialog's date picker together with this time; any other mode checks the
    // time alone.
    when (mode) {
      0 -> {
        val datePicker = dialog.getDatePicker()
        val isFuture = datePicker.isFutureTime(picker)
        // With requireFuture false the button is always enabled, whatever time is picked.
        dialog.setActionButtonEnabled(WhichButton.POSITIVE, !requireFuture || isFuture)
      }
      else -> {
        val isFuture = picker.isFutureTime()
        dialog.setActionButtonEnabled(WhichButton.POSITIVE, !requireFuture || isFuture)
      }
    }
  }
}
