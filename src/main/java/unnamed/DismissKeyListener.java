/*
 * Consumes both back-key events but dismisses only on the release, so one back press closes the
 * dialog once. Other keys are left unhandled.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Back on the exit dialog (kind 2) closes the dialog, so the user stays in the app.
 */
public final class DismissKeyListener implements DialogInterface.OnKeyListener {
    public final int kind;

    public DismissKeyListener(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) return false;
        if (event.getAction() == KeyEvent.ACTION_UP) dialog.dismiss();
        return true;
    }
}
