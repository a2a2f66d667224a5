/*
 * Reacts when a NumberUnitPickerDialog picker moves from picker to value. It clamps the value
 * picker's current number against the active unit model's min and max pairs. It then stores the
 * pair as that unit's selection, clears the other unit's selection, and resets the value picker's
 * range. The model is the primary one when the selected unit equals the primary model's unit, and
 * the secondary one otherwise.
 */
package unnamed;

import android.util.Pair;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.obroria.designsystem.view.dialog.NumberPickerModel;
import com.obroria.designsystem.view.dialog.NumberUnitPickerDialog;

/**
 * Keeps the value picker of a {@link NumberUnitPickerDialog} within range when the unit picker changes.
 */
public final class UnitPickerValueListener implements NumberPickerView.OnValueChangeListener {
    public final NumberUnitPickerDialog dialog;

    public UnitPickerValueListener(NumberUnitPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override // cn.carbswang.android.numberpickerview.library.NumberPickerView.OnValueChangeListener
    public final void onValueChange(NumberPickerView view, int picker, int value) {
        NumberUnitPickerDialog numberUnitPickerDialog = this.dialog;
        int value2 = NumberUnitPickerDialog.getValuePicker(numberUnitPickerDialog).getValue();
        NumberPickerModel model = NumberUnitPickerDialog.getSelectedUnit(numberUnitPickerDialog) == NumberUnitPickerDialog.getPrimaryModel(numberUnitPickerDialog).getUnit() ? NumberUnitPickerDialog.getPrimaryModel(numberUnitPickerDialog) : NumberUnitPickerDialog.getSecondaryModel(numberUnitPickerDialog);
        // At the top first value, a second value above the max pair's second is capped to it. With
        // max (7, 11), choosing 7 while 12 is shown sets 11. At the bottom first value, a lower
        // second value is raised to the min pair's second.
        if (value == ((Integer) model.getMaxValue().first).intValue()) {
            if (value2 > ((Integer) model.getMaxValue().second).intValue()) {
                value2 = ((Integer) model.getMaxValue().second).intValue();
            }
        } else if (value == ((Integer) model.getMinValue().first).intValue() && value2 < ((Integer) model.getMinValue().second).intValue()) {
            value2 = ((Integer) model.getMinValue().second).intValue();
        }
        if (NumberUnitPickerDialog.getSelectedUnit(numberUnitPickerDialog) == NumberUnitPickerDialog.getPrimaryModel(numberUnitPickerDialog).getUnit()) {
            // A model with exactly one picker stores 0 as the second part instead of value2, so
            // choosing 5 stores (5, 0).
            NumberUnitPickerDialog.setPrimarySelection(numberUnitPickerDialog, new Pair<>(Integer.valueOf(value), Integer.valueOf(NumberUnitPickerDialog.getPrimaryModel(numberUnitPickerDialog).getTotalPicker() == 1 ? 0 : value2)));
            // Only one unit keeps a selection, so the other one is set to null.
            NumberUnitPickerDialog.setSecondarySelection(numberUnitPickerDialog, null);
        } else {
            NumberUnitPickerDialog.setSecondarySelection(numberUnitPickerDialog, new Pair<>(Integer.valueOf(value), Integer.valueOf(NumberUnitPickerDialog.getSecondaryModel(numberUnitPickerDialog).getTotalPicker() == 1 ? 0 : value2)));
            NumberUnitPickerDialog.setPrimarySelection(numberUnitPickerDialog, null);
        }
        // Moving up takes the range from the second entry of getValueRange, so the list needs at
        // least two entries. At the max first value the upper bound becomes the max pair's second:
        // with entry (0, 11) and max (7, 5), moving to 7 sets the range 0 to 5.
        if (picker < value) {
            Pair<Integer, Integer> pair = model.getValueRange().get(1);
            if (value == ((Integer) model.getMaxValue().first).intValue()) {
                NumberUnitPickerDialog.updatePickerRange(numberUnitPickerDialog, NumberUnitPickerDialog.getValuePicker(numberUnitPickerDialog), pair.first, model.getMaxValue().second);
                return;
            } else {
                NumberUnitPickerDialog.updatePickerRange(numberUnitPickerDialog, NumberUnitPickerDialog.getValuePicker(numberUnitPickerDialog), pair.first, pair.second);
                return;
            }
        }
        // Moving down mirrors the case above. At the min first value the lower bound becomes the
        // min pair's second: with entry (0, 11) and min (1, 3), moving to 1 sets the range 3 to
        // 11. When picker equals value, the range is left as it is.
        if (picker > value) {
            Pair<Integer, Integer> pair2 = model.getValueRange().get(1);
            if (value == ((Integer) model.getMinValue().first).intValue()) {
                NumberUnitPickerDialog.updatePickerRange(numberUnitPickerDialog, NumberUnitPickerDialog.getValuePicker(numberUnitPickerDialog), model.getMinValue().second, pair2.second);
            } else {
                NumberUnitPickerDialog.updatePickerRange(numberUnitPickerDialog, NumberUnitPickerDialog.getValuePicker(numberUnitPickerDialog), pair2.first, pair2.second);
            }
        }
    }
}
