/*
 * Updates a MaterialDialog's positive button on each change: with requireFutureDate set, it is
 * enabled only while the date picker holds a future date.
 */
package unnamed

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.setActionButtonEnabled
import com.afollestad.materialdialogs.datetime.utils.getDatePicker
import com.afollestad.materialdialogs.datetime.utils.isFutureDate
import java.util.Calendar

class FutureDateButtonToggle(
  val dialog: MaterialDialog,
  val requireFutureDate: Boolean
) : Function2<Calendar, Calendar, Unit> {

  /**
   * Both Calendar arguments are ignored; the date picker is read directly.
   */
  override operator fun invoke(
    p1: Calendar,
    p2: Calendar
  ) {
    val datePicker = dialog.getDatePicker()
    val isFutureDate = datePicker.isFutureDate()
    dialog.setActionButtonEnabled(WhichButton.POSITIVE, !requireFutureDate || isFutureDate)
  }
}
