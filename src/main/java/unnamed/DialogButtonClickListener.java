/*
 * Click handler shared by a DialogSheet's three buttons. A buttonType of 0 means negative, 1 means
 * neutral and any other value means positive. Each branch first dismisses the sheet's dialog if
 * dismissOnClick is set, then casts the stored listener to the matching listener interface and
 * calls it with the clicked view.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.marcoscg.dialogsheet.DialogSheet;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final DialogSheet sheet;
    public final boolean dismissOnClick;
    /**
     * Kept as Object so one class serves all three listener types. It must implement the interface
     * that buttonType selects, or the cast in onClick throws ClassCastException. A null listener
     * is allowed and is skipped.
     */
    public final Object listener;
    public final int buttonType;

    public DialogButtonClickListener(DialogSheet sheet, boolean dismissOnClick, Object listener, int buttonType) {
        this.buttonType = buttonType;
        this.sheet = sheet;
        this.dismissOnClick = dismissOnClick;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (buttonType){
            case 0: {
                // Dismissal happens before the listener is called, so the listener runs after the
                // dialog has already been dismissed.
                if (dismissOnClick) {
                    AppCompatDialog dialog = sheet.ooooooo;
                    // A null dialog skips dismissal, but the listener is still invoked.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                DialogSheet.OnNegativeClickListener negativeClickListener = (DialogSheet.OnNegativeClickListener) listener;
                if (negativeClickListener != null) {
                    negativeClickListener.onClick(v);
                }
                return;
            }
            case 1: {
                if (dismissOnClick) {
                    AppCompatDialog dialog = sheet.ooooooo;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                DialogSheet.OnNeutralClickListener neutralClickListener = (DialogSheet.OnNeutralClickListener) listener;
                if (neutralClickListener != null) {
                    neutralClickListener.onClick(v);
                }
                return;
            }
            // Every buttonType other than 0 and 1, for example 2, lands here and is treated as
            // positive.
            default: {
                if (dismissOnClick) {
                    AppCompatDialog dialog = sheet.ooooooo;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                DialogSheet.OnPositiveClickListener positiveClickListener = (DialogSheet.OnPositiveClickListener) listener;
                if (positiveClickListener != null) {
                    positiveClickListener.onClick(v);
                }
            }
        }
    }
}
