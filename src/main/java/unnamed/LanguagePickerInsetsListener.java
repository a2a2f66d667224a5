/*
 * Pads the view it is set on by the system bars' insets, so the content is laid out edge to edge
 * without going under the status or navigation bar.
 */
package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import ralveza.training.localize.helper.LocaleHelperActivity;

/**
 * Edge-to-edge padding of the picker's root: the system bars' insets become its padding.
 */
public final class LanguagePickerInsetsListener implements OnApplyWindowInsetsListener {
    public final LocaleHelperActivity activity;

    public LanguagePickerInsetsListener(LocaleHelperActivity activity) {
        this.activity = activity;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // Each call replaces whatever padding the view had, so padding set in the layout does not
        // survive.
        v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        // The insets are returned unconsumed, so child views still receive them.
        return insets;
    }
}
