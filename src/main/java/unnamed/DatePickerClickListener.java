/*
 * Click listener bound to one DatePickerDialog that routes each click, with the clicked view, to
 * one of the dialog's static handlers, chosen by kind.
 */
package unnamed;

import android.view.View;

import com.obroria.designsystem.view.dialog.DatePickerDialog;

public final class DatePickerClickListener implements View.OnClickListener {
    public final int kind;
    public final DatePickerDialog dialog;

    public DatePickerClickListener(DatePickerDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Kind 0 means the primary handler; any other value means the secondary one.
        switch (kind) {
            case 0:
                DatePickerDialog.handlePrimaryClick(dialog, v);
                return;
            default:
                DatePickerDialog.handleSecondaryClick(dialog, v);
                return;
        }
    }
}
