/*
 * Shares one focus listener class across several screens. An int tag chosen at construction
 * selects the branch, and a single untyped target is cast to the type that branch expects. Tags 0
 * to 3 each have a branch, and every other value goes to WellIconField. A target whose type does
 * not match its tag throws ClassCastException on the first focus change.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import app.welvavel.hdvideo.downloader.databinding.ViewSetEmailBinding;
import app.welvavel.hdvideo.downloader.vault.password.PasswordFragment;

import com.google.android.material.internal.ViewUtils;
import com.obroria.designsystem.view.forminput.WellIconField;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int repeatedFiles;

    /**
     * Must be an ActionHolder for tag 0, an EditText[] for 1, a DropdownIconDelegate for 2, a
     * ViewSetEmailBinding for 3, and a WellIconField for any other tag.
     */
    public final Object isMsgPublicOrShared;

    public FocusChangeListener(
            final Object isMsgPublicOrShared,
            final int repeatedFiles
    ) {
        this.repeatedFiles = repeatedFiles;
        this.isMsgPublicOrShared = isMsgPublicOrShared;
    }

    @Override
    public final void onFocusChange(final View view, final boolean z) {
        switch (this.repeatedFiles) {
            case 0: {
                final ActionHolder actionHolder = (ActionHolder) this.isMsgPublicOrShared;
                actionHolder.animateIcon(actionHolder.shouldBeVisible());
                return;
            }
            case 1:
                // The keyboard is hidden only when no field in the array has focus, so moving
                // focus between those fields keeps it open. With an empty array it is always
                // hidden.
                for (final EditText editText : (EditText[]) this.isMsgPublicOrShared) {
                    if (editText.hasFocus()) {
                        return;
                    }
                }
                ViewUtils.hideKeyboard(view);
                return;
            case 2:
                final DropdownIconDelegate dropdownIconDelegate = (DropdownIconDelegate)
                        this.isMsgPublicOrShared;
                // The focus flag is stored before refreshIconState so the refresh sees the new
                // state. On focus loss, the popup is also closed and skipNextToggle is cleared.
                dropdownIconDelegate.endIconChecked = z;
                dropdownIconDelegate.refreshIconState();
                if (!z) {
                    dropdownIconDelegate.setPopupShowing(false);
                    dropdownIconDelegate.skipNextToggle = false;
                    return;
                }
                return;
            case 3:
                PasswordFragment.onEmailFocusChange(
                        (ViewSetEmailBinding) this.isMsgPublicOrShared,
                        view,
                        z
                );
                return;
            default:
                WellIconField.onFieldFocusChange(
                        (WellIconField) this.isMsgPublicOrShared,
                        view,
                        z
                );
        }
    }
}
