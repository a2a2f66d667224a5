/*
 * Click handler for a NumberUnitPickerDialog: type 0 passes the dialog's current value to
 * deliverValue and then closes it through closeAfterConfirm, while any other type just dismisses
 * it without delivering a value.
 */
package unnamed;

import android.view.View;

import com.obroria.designsystem.view.dialog.NumberUnitPickerDialog;

public final class PickerClickListener implements View.OnClickListener {
    public final int type;
    public final NumberUnitPickerDialog dialog;

    public PickerClickListener(NumberUnitPickerDialog numberUnitPickerDialog, int i) {
        this.type = i;
        this.dialog = numberUnitPickerDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        NumberUnitPickerDialog numberUnitPickerDialog = this.dialog;
        switch (i) {
            case 0:
                // The value is read and delivered before the close call, while the dialog is still
                // open.
                NumberUnitPickerDialog.deliverValue(numberUnitPickerDialog, numberUnitPickerDialog.getCurrentValue());
                NumberUnitPickerDialog.closeAfterConfirm(numberUnitPickerDialog);
                return;
            default:
                numberUnitPickerDialog.dismiss();
                return;
        }
    }
}
