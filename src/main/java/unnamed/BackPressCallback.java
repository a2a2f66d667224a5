/*
 * Back-press callback whose handler does nothing, so while it is enabled it consumes back presses
 * instead of letting them reach the screen.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

/**
 * Swallows back while the full-screen native is shown: only its close button ends it.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public BackPressCallback(boolean enabled) {
        super(enabled);
    }

    @Override
    public void handleOnBackPressed() {
    }
}
