/*
 * Reacts to a change of the month picker by turning its shown text into a 1-based month, updating
 * the days for that month, and storing the resulting date in the dialog before redrawing and
 * notifying listeners.
 */
package unnamed;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.obroria.designsystem.view.dialog.DatePickerDialog;

import java.util.Calendar;

public final class DatePickerValueListener implements NumberPickerView.OnValueChangeListener {

    public final DatePickerDialog dialog;

    public DatePickerValueListener(DatePickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onValueChange(NumberPickerView numberPickerView, int oldValue, int newValue) {
        DatePickerDialog.prepareUpdate(dialog);
        try {
            String content = DatePickerDialog.getMonthPicker(dialog).getContentByCurrValue();
            // Text missing from the label list, like any exception in the steps below, resets the
            // month to 1.
            if (DatePickerDialog.getMonthLabels(dialog).contains(content)) {
                DatePickerDialog.setMonth(dialog, DatePickerDialog.getMonthLabels(dialog).indexOf(content) + 1);
            } else {
                DatePickerDialog.setMonth(dialog, 1);
            }
            DatePickerDialog.updateDays(dialog, DatePickerDialog.getMonth(dialog));
            Calendar instance = Calendar.getInstance();
            instance.set(1, DatePickerDialog.getYear(dialog));
            // Calendar fields YEAR, MONTH and DAY_OF_MONTH; MONTH is zero-based, hence the minus
            // one, and the time of day stays at the current time.
            instance.set(2, DatePickerDialog.getMonth(dialog) - 1);
            instance.set(5, DatePickerDialog.getDay(dialog));
            DatePickerDialog.setSelectedTimeMillis(dialog, instance.getTimeInMillis());
            DatePickerDialog.refreshDisplay(dialog);
            DatePickerDialog.dispatchDateChanged(dialog);
        } catch (Exception e) {
            DatePickerDialog.setMonth(dialog, 1);
        }
    }
}
