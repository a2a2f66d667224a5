/*
 * Applies a date picker layout mode chosen by a fixed index each time it is invoked; the TextView
 * argument is ignored.
 */
package unnamed

import android.widget.TextView

import com.afollestad.date.managers.DatePickerLayoutManager

internal class DatePickerModeSetter(private val manager: DatePickerLayoutManager, private val modeIndex: Int): (TextView) -> Unit {
		   override fun invoke(p1: TextView) {
						   // Any index besides 0 and 1, negatives included, gives the month list.
						   when (modeIndex) {
										   0 -> manager.setMode(DatePickerLayoutManager.Mode.YEAR_LIST)
										   1 -> manager.setMode(DatePickerLayoutManager.Mode.CALENDAR)
										   else -> manager.setMode(DatePickerLayoutManager.Mode.MONTH_LIST)
						   }
		   }

}
