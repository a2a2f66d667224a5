/*
 * Requests a fresh WindowInsets pass once a view is attached, then unregisters itself.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class InsetsOnAttachListener implements View.OnAttachStateChangeListener {

    @Override
    public final void onViewAttachedToWindow(View v) {
        // Removing the listener first makes this run only on the first attach.
        v.removeOnAttachStateChangeListener(this);
        ViewCompat.requestApplyInsets(v);  // 请求应用 WindowInsets
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {

    }
}
