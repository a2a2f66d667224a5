/*
 * Records each dropdown dismissal on the owning delegate: flags its next toggle to be skipped,
 * stamps the dismissal time, and marks the popup hidden.
 */
package unnamed;

import android.widget.AutoCompleteTextView;

public final class DismissTracker implements AutoCompleteTextView.OnDismissListener {
    public final ExposedDropdownEndIconDelegate owner;
    public DismissTracker(ExposedDropdownEndIconDelegate delegate) {
        owner = delegate;
    }
    @Override
    public final void onDismiss() {
        owner.skipNextToggle = true;
        owner.lastDismissTime = System.currentTimeMillis();
        owner.setPopupShowing(false);
    }
}
