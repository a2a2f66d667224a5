/*
 * Accessibility delegate that lets the base class fill in the node and then replaces its content
 * description with the minute-suffix string formatted with the picker's current minute.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.R;

public final class MinuteAccessibilityDelegate extends ResourceAccessibilityDelegate {
    public final TimeSelection timePicker;

    public MinuteAccessibilityDelegate(Context context, int i, TimeSelection timeSelection) {
        super(context, i);
        this.timePicker = timeSelection;
    }

    @Override // unnamed.ResourceAccessibilityDelegate
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        // The minute is read each time the node is initialized, so the description follows the
        // latest selection; minute 5, for instance, is passed as the string "5".
        accessibilityNodeInfoCompat.setContentDescription(view.getResources().getString(R.string.material_minute_suffix, String.valueOf(this.timePicker.minute)));
    }
}
