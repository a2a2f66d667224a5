package unnamed

import java.util.Calendar
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Returns the calendar itself for mode 0, otherwise a copy of it.
 */
class CalendarProvider(val calendar: Calendar, val mode: Int) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any = when (mode) {
        // Callers share this instance, so any changes they make affect the original.
        0 -> calendar

        else -> calendar.clone() as Calendar
    }
}
