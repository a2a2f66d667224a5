/*
 * Reads the display cutout's top inset, hands it to the full-screen native activity, and pads the
 * view's top by that amount, keeping the view's left, right and bottom paddings. It returns the
 * insets it was given, unchanged.
 */
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import app.welvavel.hdvideo.downloader.ads.nativeads.fullscreen.NativeFullScreenActivity;

/**
 * Keeps the full-screen native clear of the display cutout: the cutout's top inset is recorded on
 * the activity and used as the layout's top padding.
 */
public final class WindowInsetsListener implements OnApplyWindowInsetsListener {
    public final NativeFullScreenActivity activity;

    public WindowInsetsListener(NativeFullScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        int top = insets.getInsets(WindowInsetsCompat.Type.displayCutout()).top;
        NativeFullScreenActivity.setCutoutSize(activity, top);
        // The top padding is replaced, not added to, so repeated inset passes don't stack; with no
        // cutout it drops to 0.
        v.setPadding(v.getPaddingLeft(), top, v.getPaddingRight(), v.getPaddingBottom());
        return insets;
    }
}
