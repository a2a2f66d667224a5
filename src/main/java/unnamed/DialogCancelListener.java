/*
 * Forwards a cancel of the dialog to every cancel listener registered on the MaterialDialog, each
 * of them receiving the dialog itself rather than the DialogInterface.
 */
package unnamed;

import android.content.DialogInterface;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {

    public final MaterialDialog dialog;

    public DialogCancelListener(MaterialDialog materialDialog) {
        this.dialog = materialDialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        DialogCallbackExtKt.invokeAll(this.dialog.getCancelListeners$core(), this.dialog);
    }
}
