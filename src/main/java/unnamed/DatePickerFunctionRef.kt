/*
 * Maps index to a one-argument lambda bound to receiver: 0 renders month items on a DatePicker, 1
 * and 2 show or hide the layout manager's previous and next controls, any other index sets a
 * bottom sheet peek height. Casts run only when the lambda is invoked.
 */
package unnamed

import com.afollestad.date.DatePicker
import com.afollestad.date.managers.DatePickerLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior

fun datePickerFunctionRef(index: Int, receiver: Any) = when (index) {
    0 -> { argument: Any? ->
        // renderMonthItems is private to DatePicker, so it is reached by reflection
        DatePicker::class.java
            .getDeclaredMethod("renderMonthItems", List::class.java)
            .apply { isAccessible = true }
            .invoke(
                receiver as DatePicker,
                argument as List<*>
            )
        // Discards invoke's Object result so this branch yields Unit.
        Unit
    }
    1 -> { argument: Any? ->
        @Suppress("UNCHECKED_CAST")
        (receiver as DatePickerLayoutManager).showOrHideGoPrevious(
            argument as Boolean
        )
    }
    2 -> { argument: Any? ->
        @Suppress("UNCHECKED_CAST")
        (receiver as DatePickerLayoutManager).showOrHideGoNext(
            argument as Boolean
        )
    }
    else -> { argument: Any? ->
        @Suppress("UNCHECKED_CAST")
        (receiver as BottomSheetBehavior<*>).setPeekHeight(
            (argument as Number).toInt()
        )
    }
}
