/*
 * Single callback type whose behavior is chosen by caseId: cases 0 and 1 add two named elements,
 * built from the two serializers' descriptors, to a class descriptor under construction, and any
 * other id treats primary as a day callback and hands it the stored day.
 */
package unnamed

import android.widget.TextView

import com.afollestad.date.data.MonthItem

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

class MultiModeLambda(
    private val caseId: Int,
    private val primary: Any,
    private val secondary: Any
) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        // Example: caseId 1 yields elements "first" then "second"; element order follows call
        // order.
        when (caseId) {
        0 -> {
            val builder = input as ClassSerialDescriptorBuilder
            builder.element("key", (primary as KSerializer<*>).descriptor)
            builder.element("value", (secondary as KSerializer<*>).descriptor)
        }
        1 -> {
            val builder = input as ClassSerialDescriptorBuilder
            builder.element("first", (primary as KSerializer<*>).descriptor)
            builder.element("second", (secondary as KSerializer<*>).descriptor)
        }
        else -> {
            // The cast only checks the input type and throws ClassCastException for a
            // non-TextView.
            input as TextView
            val dayOfMonth = secondary as MonthItem.DayOfMonth
            @Suppress("UNCHECKED_CAST")
            (primary as (MonthItem.DayOfMonth) -> Unit).invoke(dayOfMonth)
        }
        }
    }
}
