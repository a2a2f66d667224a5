/*
 * Supplies an accessibility hint for a calendar toggle that names the picker mode a tap switches
 * to. The choice depends on whether the calendar's day frame is currently visible.
 */
package unnamed;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.R;
import com.google.android.material.datepicker.MaterialCalendar;

public final class CalendarAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final MaterialCalendar calendar;

    public CalendarAccessibilityDelegate(MaterialCalendar calendar) {
        super();
        this.calendar = calendar;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
        // The visibility check runs each time node info is built, so the hint follows the current
        // mode. While the day frame shows, the hint offers year selection; otherwise it offers day
        // selection.
        info.setHintText(calendar.dayFrame.getVisibility() == View.VISIBLE ? calendar.getString(R.string.mtrl_picker_toggle_to_year_selection) : calendar.getString(R.string.mtrl_picker_toggle_to_day_selection));
    }
}
