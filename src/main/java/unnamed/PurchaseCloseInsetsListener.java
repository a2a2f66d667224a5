/*
 * Sets one view's top margin to the system-bar top inset on every inset dispatch. The insets are
 * returned unconsumed, so further handling still sees them.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Edge-to-edge on the purchase screen: its close button keeps below the status bar.
 */
public final class PurchaseCloseInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // Views whose layout params carry no margins are left unchanged, and the insets still pass
        // through.
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            // The margin is replaced, not added to, so repeated dispatches do not accumulate. A
            // 24px status bar always gives topMargin 24, whatever the layout first set.
            params.topMargin = bars.top;
            // Setting the params again requests a new layout, which is how the changed margin
            // takes effect.
            v.setLayoutParams(params);
        }
        return insets;
    }
}
