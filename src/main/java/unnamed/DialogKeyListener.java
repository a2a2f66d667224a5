/*
 * Consumes the back key, both its press and its release, so the dialog ignores it. Returning false
 * for every other key passes those keys on.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * The loading dialog over an app-open ad (kinds 1 and 3) swallows the back key.
 */
public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final int kind;

    public DialogKeyListener(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
