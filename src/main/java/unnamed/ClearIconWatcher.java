/*
 * Toggles a clear icon at the end of a WellTextField as its text changes: while the field has
 * focus, non-blank text shows the close drawable and blank text removes it; the other two
 * callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;

import com.obroria.designsystem.R;
import com.obroria.designsystem.view.forminput.WellTextField;

public final class ClearIconWatcher implements TextWatcher {
    public final WellTextField field;

    public ClearIconWatcher(WellTextField field) {
        this.field = field;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        WellTextField field = this.field;
        // An unfocused field keeps whatever drawables it had.
        if (!field.hasFocus()) {
            return;
        }
        if (!TextUtils.isEmpty(editable.toString().trim())) {
            // This call replaces all four compound drawables, so any start, top or bottom drawable
            // is dropped; text made only of spaces counts as blank.
            field.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(field.getContext(), R.drawable.ic_close), null);
        } else {
            field.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

}
