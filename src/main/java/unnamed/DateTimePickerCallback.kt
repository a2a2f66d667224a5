/*
 * Reads a MaterialDialog's pickers into a Calendar and passes it, with the dialog argument, to an
 * optional callback; mode selects which pickers are read.
 */
package unnamed

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.datetime.utils.getDatePicker
import com.afollestad.materialdialogs.datetime.utils.getTimePicker
import com.afollestad.materialdialogs.datetime.utils.toCalendar
import java.util.Calendar

class DateTimePickerCallback(
  val dialog: MaterialDialog,
  val callback: ((MaterialDialog, Calendar) -> Unit)?,
  val mode: Int
) : Function1<MaterialDialog, Unit> {

  override fun invoke(it: MaterialDialog) {
    // 0: date only, 1: date and time, otherwise: time only
    when (mode) {
      0 -> {
        val date = dialog.getDatePicker().getDate()
        // No callback runs while the date picker has no date.
        if (date != null && callback != null) callback.invoke(it, date)
      }
      1 -> {
        val datePicker = dialog.getDatePicker()
        val timePicker = dialog.getTimePicker()
        // Combines the picked date with the picked time in one Calendar.
        val calendar = datePicker.toCalendar(timePicker)
        callback?.invoke(it, calendar)
      }
      else -> {
        // The time picker is read only when a callback exists.
        callback?.let { c ->
          val timePicker = dialog.getTimePicker()
          c.invoke(it, timePicker.toCalendar())
        }
      }
    }
  }
}
