/*
 * Text watcher whose behaviour is picked by kind: kinds 0 and 1 parse the text as an integer and
 * pass it to owner.oOooooo through OOooooo or oOooooo, and any other kind calls
 * owner.Ooooooo().ooooooo() after each change; kind 2 also calls owner.Ooooooo().Ooooooo() before
 * each change.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;

import com.google.android.material.internal.TextWatcherAdapter;

public final class SimpleTextWatcher extends TextWatcherAdapter {
    /**
     * The owner is cast to a different type per kind, so kind and owner must match or the cast
     * throws ClassCastException.
     */
    public final int kind;
    public final Object owner;

    public SimpleTextWatcher(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                com.google.android.material.timepicker.oOOoooo timeModel = (com.google.android.material.timepicker.oOOoooo) this.owner;
                try {
                    // Empty text sends 0; for example "07" sends 7, while "ab" or a number past
                    // the int range throws in parseInt and nothing is sent.
                    if (TextUtils.isEmpty(editable)) {
                        timeModel.oOooooo.OOooooo(0);
                    } else {
                        timeModel.oOooooo.OOooooo(Integer.parseInt(editable.toString()));
                    }
                } catch (NumberFormatException unused) {
                    // non-numeric input is ignored
                }
                return;
            case 1:
                com.google.android.material.timepicker.oOOoooo timeModel2 = (com.google.android.material.timepicker.oOOoooo) this.owner;
                try {
                    if (TextUtils.isEmpty(editable)) {
                        timeModel2.oOooooo.oOooooo(0);
                    } else {
                        timeModel2.oOooooo.oOooooo(Integer.parseInt(editable.toString()));
                    }
                } catch (NumberFormatException unused2) {
                    // non-numeric input is ignored
                }
                return;
            default:
                ((com.google.android.material.textfield.Ooooooo) this.owner).Ooooooo().ooooooo();
                return;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            case 2:
                ((com.google.android.material.textfield.Ooooooo) this.owner).Ooooooo().Ooooooo();
                return;
            default:
                // Kinds other than 2 keep the adapter's own behaviour.
                super.beforeTextChanged(charSequence, i, i2, i3);
                return;
        }
    }
}
