/*
 * Wraps a font callback so that, when a font arrives, the text appearance first updates the given
 * paint's measuring state with the new typeface and only then passes the font on to the wrapped
 * callback.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearance;
import com.google.android.material.resources.TextAppearanceFontCallback;

public final class TextAppearanceFontWrapper extends TextAppearanceFontCallback {
    public final TextAppearance appearance;
    public final Context context;

    public final TextPaint paint;
    public final TextAppearanceFontCallback callback;

    public TextAppearanceFontWrapper(TextAppearance appearance, Context context, TextPaint paint, TextAppearanceFontCallback callback) {
        this.appearance = appearance;
        this.context = context;
        this.paint = paint;
        this.callback = callback;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        // A failure leaves the paint untouched and passes the reason straight through.
        callback.onFontRetrievalFailed(reason);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        // Runs before forwarding, so the wrapped callback sees the paint already measured with the
        // new typeface.
        appearance.updateTextPaintMeasureState(context, paint, typeface);
        callback.onFontRetrieved(typeface, fontResolvedSynchronously);
    }
}
