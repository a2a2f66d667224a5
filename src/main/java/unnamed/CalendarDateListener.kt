/*
 * Adapts a two-date change callback by passing on only the new date.
 */
package unnamed

import java.util.Calendar

class CalendarDateListener(private val callback: (Calendar) -> Unit) : (Calendar, Calendar) -> Unit {
    override fun invoke(oldDate: Calendar, newDate: Calendar) {
        callback(newDate)
    }
}
