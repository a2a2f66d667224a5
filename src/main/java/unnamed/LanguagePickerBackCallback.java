/*
 * Intercepts the system back press on the language picker and sends it through the toolbar's back
 * button when the picker was opened from settings.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

import ralveza.training.localize.helper.LocaleHelperActivity;

/**
 * Back on the picker: from settings it leaves like the toolbar's back button; on the first run,
 * where that button is hidden, a language must be picked, so back does nothing.
 */
public final class LanguagePickerBackCallback extends OnBackPressedCallback {
    public final LocaleHelperActivity activity;

    public LanguagePickerBackCallback(LocaleHelperActivity activity) {
        // true enables the callback at once, so it takes every back press from the moment it is
        // registered, including on the first run, where it does nothing.
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        if (activity.isFromSetting) {
            activity.binding.ivBackToolbarLanguage.performClick();
        }
    }
}
