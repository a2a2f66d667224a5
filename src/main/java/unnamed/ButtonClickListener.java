/*
 * Routes a view click to one of two actions fixed by the constructor: mode 0 passes a dialog
 * action button press to the dialog that owns the button layout, and mode 1 moves a calendar back
 * one page from its last visible month.
 */
package unnamed;

import android.view.View;

import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout;
import com.google.android.material.datepicker.MaterialCalendar;

import java.util.Calendar;

public final class ButtonClickListener implements View.OnClickListener {

    public final Object target;
    public final Object argument;

    public final int mode;

    public ButtonClickListener(DialogActionButtonLayout dialogActionButtonLayout, WhichButton whichButton) {
        this.mode = 0;
        this.target = dialogActionButtonLayout;
        this.argument = whichButton;
    }

    /**
     * Unlike the dialog form, the calendar goes in argument and the month source in target, and
     * the casts in onClick depend on that.
     */
    public ButtonClickListener(MaterialCalendar materialCalendar, com.google.android.material.datepicker.oOoOooo calendarSource) {
        this.mode = 1;
        this.argument = materialCalendar;
        this.target = calendarSource;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                ((DialogActionButtonLayout) target).getDialog().onActionButtonClicked$core((WhichButton) argument);
                return;
            default:
                MaterialCalendar calendar = (MaterialCalendar) this.argument;
                // Example: last visible position 3 gives position 2, so the shown month becomes
                // the source's start month plus two; at last visible position 0 or below, nothing
                // changes.
                int position = calendar.getLayoutManager().findLastVisibleItemPosition() - 1;
                if (position >= 0) {
                    Calendar month = CalendarFactory.createCalendar(((com.google.android.material.datepicker.oOoOooo) this.target).ooooooo.Ooooooo.Ooooooo);
                    // Field 2 is Calendar.MONTH, so this adds whole months and rolls the year over
                    // as needed.
                    month.add(2, position);
                    calendar.setCurrentMonth(new CalendarMonth(month));
                    return;
                }
                return;
        }
    }
}
