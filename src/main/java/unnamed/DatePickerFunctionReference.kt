/*
 * Runs one of three no-argument actions picked by id, casting the stored receiver on each call.
 */
package unnamed

import com.afollestad.date.controllers.DatePickerController
import com.afollestad.materialdialogs.MaterialDialog

class DatePickerFunctionReference(private val id: Int, private val receiver: Any) : () -> Unit {
   override fun invoke() {
      // Ids other than 0 and 1 dismiss a dialog.
      when (id) {
         0 -> (receiver as DatePickerController).previousMonth()
         1 -> (receiver as DatePickerController).nextMonth()
         else -> (receiver as MaterialDialog).dismiss()
      }
   }
}
