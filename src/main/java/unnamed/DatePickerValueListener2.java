/*
 * Keeps a date picker dialog's stored selection in step with its number pickers: after a wheel
 * changes, it refreshes the pickers, stores the picked number, and saves the resulting date as
 * epoch milliseconds.
 */
package unnamed;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.obroria.designsystem.view.dialog.DatePickerDialog;

import java.util.Calendar;

public final class DatePickerValueListener2 implements NumberPickerView.OnValueChangeListener {
    public final DatePickerDialog dialog;

    public DatePickerValueListener2(DatePickerDialog datePickerDialog) {
        this.dialog = datePickerDialog;
    }

    @Override
    public final void onValueChange(NumberPickerView numberPickerView, int oldValue, int newValue) {
        DatePickerDialog datePickerDialog = this.dialog;
        DatePickerDialog.refreshPickers(datePickerDialog);
        // parseInt throws NumberFormatException if the shown content is not a plain integer.
        DatePickerDialog.setPickedValue(datePickerDialog, Integer.parseInt(DatePickerDialog.getValuePicker(datePickerDialog).getContentByCurrValue()));
        // Starts from the current moment, so the stored millis carry the time of day at which this
        // change happened.
        Calendar instance = Calendar.getInstance();
        instance.set(1, DatePickerDialog.getYear(datePickerDialog));
        // The dialog's month is 1-based while Calendar.MONTH is 0-based, so March (3) is set as 2.
        instance.set(2, DatePickerDialog.getMonth(datePickerDialog) - 1);
        instance.set(5, DatePickerDialog.getDay(datePickerDialog));
        DatePickerDialog.setSelectedTime(datePickerDialog, instance.getTimeInMillis());
    }
}
