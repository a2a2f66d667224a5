/*
 * Drives an end icon that opens and closes the dropdown list of an AutoCompleteTextView inside a
 * TextInputLayout. setUp builds the fade animators and fetches the accessibility manager.
 * onEditTextAttached then hooks touch and dismiss listeners onto the text view, and helper
 * listener objects built with this delegate handle icon clicks, focus and touch exploration.
 * toggleDropdown flips popupShowing and shows or hides the list, while skipNextToggle and
 * lastDismissTime swallow a second toggle that arrives within 300 ms. setUp must run before any
 * method that uses the animators or the accessibility manager.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.R;
import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.motion.MotionUtils;
import com.google.android.material.textfield.TextInputLayout;

public final class ExposedDropdownEndIconDelegate extends BaseTask {
    public AccessibilityManager accessibilityManager;
    public AutoCompleteTextView autoCompleteTextView;
    public boolean endIconChecked;
    public final int fadeInDuration;
    public final int fadeOutDuration;
    public boolean popupShowing;
    public ValueAnimator fadeInAnimator;
    public final ClickDispatcher dropdownClickListener = new ClickDispatcher(this, 10);
    public final FocusChangeListener focusChangeListener = new FocusChangeListener(this, 2);
    public final CallbackAdapter2 touchExplorationListener = new CallbackAdapter2(this, 16);
    public final TimeInterpolator interpolator;
    public ValueAnimator fadeOutAnimator;
    public boolean skipNextToggle;
    /**
     * Starting at Long.MAX_VALUE makes the elapsed time in toggleDropdown hugely negative, so the
     * first toggle always clears skipNextToggle instead of being swallowed.
     */
    public long lastDismissTime = Long.MAX_VALUE;

    public ExposedDropdownEndIconDelegate(com.google.android.material.textfield.Ooooooo ooooooo) {
        super(ooooooo);
        // The theme's duration is used when it is set; otherwise fade-in falls back to 67 ms and
        // fade-out to 50 ms.
        this.fadeInDuration = MotionUtils.resolveThemeDuration(ooooooo.getContext(), R.attr.motionDurationShort3, 67);
        this.fadeOutDuration = MotionUtils.resolveThemeDuration(ooooooo.getContext(), R.attr.motionDurationShort3, 50);
        this.interpolator = MotionUtils.resolveThemeInterpolator(ooooooo.getContext(), R.attr.motionEasingLinearInterpolator, AnimationUtils.LINEAR_INTERPOLATOR);
    }

    /**
     * State changes only when the value differs, so a repeated call with the same value does not
     * restart the animation. On a change it cancels fade-in and starts fade-out, whichever way
     * popupShowing moved.
     */
    public final void setEndIconChecked(boolean z) {
        if (this.popupShowing != z) {
            this.popupShowing = z;
            this.fadeInAnimator.cancel();
            this.fadeOutAnimator.start();
        }
    }

    @Override // unnamed.BaseTask
    public final AccessibilityManagerCompat.TouchExplorationStateChangeListener getTouchExplorationStateChangeListener() {
        return this.touchExplorationListener;
    }

    @Override // unnamed.BaseTask
    public final boolean isIconChecked() {
        return this.popupShowing;
    }

    @Override // unnamed.BaseTask
    public final int getIconDrawableResId() {
        return R.drawable.mtrl_dropdown_arrow;
    }

    @Override // unnamed.BaseTask
    public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        // A field that cannot be edited is reported to accessibility services as a Spinner.
        if (!HashingUtils.isEditable(this.autoCompleteTextView)) {
            accessibilityNodeInfoCompat.setClassName(Spinner.class.getName());
        }
        if (accessibilityNodeInfoCompat.isShowingHintText()) {
            accessibilityNodeInfoCompat.setHintText(null);
        }
    }

    @Override // unnamed.BaseTask
    public final View.OnClickListener getOnIconClickListener() {
        return this.dropdownClickListener;
    }

    @Override // unnamed.BaseTask
    public final boolean isIconActivated() {
        return this.endIconChecked;
    }

    @Override // unnamed.BaseTask
    public final void setUp() {
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        this.fadeInAnimator = ofFloat;
        ofFloat.setInterpolator(this.interpolator);
        this.fadeInAnimator.setDuration(this.fadeInDuration);
        this.fadeInAnimator.addUpdateListener(new AnimatorUpdateDispatcher(this, 2));
        ValueAnimator ofFloat2 = ValueAnimator.ofFloat(1.0f, 0.0f);
        this.fadeOutAnimator = ofFloat2;
        ofFloat2.setInterpolator(this.interpolator);
        this.fadeOutAnimator.setDuration(this.fadeOutDuration);
        this.fadeOutAnimator.addUpdateListener(new AnimatorUpdateDispatcher(this, 2));
        this.fadeOutAnimator.addListener(new AnimatorCallback(this, 3));
        // accessibilityManager is first assigned here. onEditTextAttached, refreshIconState and
        // onPopulateAccessibilityEvent dereference it, so setUp has to be called before any of
        // them.
        this.accessibilityManager = (AccessibilityManager) this.context.getSystemService("accessibility");
    }

    @Override // unnamed.BaseTask
    public final void onPopulateAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        // Acts only on click events (type 1, TYPE_VIEW_CLICKED), only while accessibility is
        // enabled, and only for a field that is not editable.
        if (accessibilityEvent.getEventType() != 1 || !this.accessibilityManager.isEnabled() || HashingUtils.isEditable(this.autoCompleteTextView)) {
            return;
        }
        toggleDropdown();
        // Setting the flag and timestamp after toggling makes a toggleDropdown call arriving
        // within 300 ms be consumed rather than flip the dropdown back.
        this.skipNextToggle = true;
        this.lastDismissTime = System.currentTimeMillis();
    }

    @Override // unnamed.BaseTask
    public final void tearDown() {
        View view = this.autoCompleteTextView;
        // The text view is null when tearDown runs before any EditText was attached.
        if (view != null) {
            view.setOnTouchListener(null);
            this.autoCompleteTextView.setOnDismissListener(null);
        }
    }

    @Override // unnamed.BaseTask
    public final int getIconContentDescriptionResId() {
        return R.string.exposed_dropdown_menu_content_description;
    }

    @Override // unnamed.BaseTask
    public final void onEditTextAttached(EditText editText) {
        // Any other EditText subclass is rejected, because the dropdown calls below exist only on
        // AutoCompleteTextView.
        if (!(editText instanceof AutoCompleteTextView)) {
            throw new RuntimeException("EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being used.");
        }
        this.autoCompleteTextView = (AutoCompleteTextView) editText;
        this.autoCompleteTextView.setOnTouchListener(new TouchDispatcher(this, 2));
        this.autoCompleteTextView.setOnDismissListener(new DismissTracker(this));
        this.autoCompleteTextView.setThreshold(0);
        TextInputLayout textInputLayout = this.textInputLayout;
        textInputLayout.setErrorIconDrawable(null);
        // With touch exploration on and a non-editable field, the end icon view is hidden from
        // accessibility (2 is IMPORTANT_FOR_ACCESSIBILITY_NO).
        if (!HashingUtils.isEditable(editText) && this.accessibilityManager.isTouchExplorationEnabled()) {
            ViewCompat.setImportantForAccessibility(this.endIconView, 2);
        }
        textInputLayout.setEndIconVisible(true);
    }

    @Override // unnamed.BaseTask
    public final View.OnFocusChangeListener getOnEditTextFocusChangeListener() {
        return this.focusChangeListener;
    }

    @Override // unnamed.BaseTask
    public final boolean isModeSupported(int i) {
        // Every end icon mode except 0 is accepted.
        return i != 0;
    }

    @Override // unnamed.BaseTask
    public final void refreshIconState() {
        // The list is dismissed only when touch exploration is on, the field is editable and the
        // end icon does not hold focus. The follow-up work is then posted to the text view's queue
        // rather than run inline.
        if (this.accessibilityManager.isTouchExplorationEnabled() && HashingUtils.isEditable(this.autoCompleteTextView) && !this.endIconView.hasFocus()) {
            this.autoCompleteTextView.dismissDropDown();
        }
        this.autoCompleteTextView.post(new ActionRunnable(this, 21));
    }

    public final void toggleDropdown() {
        if (this.autoCompleteTextView == null) {
            return;
        }
        // Example: a dismiss recorded at 1000 ms and a toggle at 1200 ms give 200, so the flag
        // survives and the toggle is skipped. A toggle at 1400 ms gives 400, which clears the
        // flag. A negative result, as after a clock change, also clears it.
        long elapsed = System.currentTimeMillis() - this.lastDismissTime;
        if (elapsed < 0 || elapsed > 300) {
            this.skipNextToggle = false;
        }
        if (!this.skipNextToggle) {
            // Focus is requested before showing the list so the dropdown opens on a focused field.
            setEndIconChecked(!this.popupShowing);
            if (this.popupShowing) {
                this.autoCompleteTextView.requestFocus();
                this.autoCompleteTextView.showDropDown();
                return;
            }
            this.autoCompleteTextView.dismissDropDown();
            return;
        }
        // A swallowed toggle consumes the flag, so only one toggle is skipped.
        this.skipNextToggle = false;
    }
}
