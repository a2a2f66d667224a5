/*
 * Draws an image inline in text, taken from a set drawable, a content URI or a resource id.
 * getSize reports the image width and, for an image taller than the font, stretches the font
 * metrics so the line makes room; draw then positions the image inside the line by the alignment
 * code. Both fetch the image through getDrawable, which builds it at its intrinsic size and keeps
 * it only through a weak reference.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.style.ReplacementSpan;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.Objects;

public final class AlignedDrawableSpan extends ReplacementSpan {
    public final int alignment;
    /**
     * Sources are public fields set after construction; a non-null drawable wins over uri, uri
     * wins over resourceId, and a drawable set here keeps whatever bounds it already has.
     */
    public Drawable drawable;
    /**
     * Weakly held, so a loaded bitmap can be collected and is then built again on the next call.
     */
    public WeakReference drawableRef;
    public int resourceId;
    public Uri uri;

    public AlignedDrawableSpan(int i) {
        this.alignment = i;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Rect bounds = drawable.getBounds();
        canvas.save();
        int height = bounds.height();
        // Example with top 0, bottom 40 and a 20-high image: centered gives (40+0-20)/2 = 10,
        // bottom gives 20, baseline at y 30 gives 10.
        int lineHeight = bottom - top;
        if (height < lineHeight) {
            int alignment = this.alignment;
            int offsetY;
            // 3 = top, 2 = centered, 1 = baseline, otherwise bottom
            if (alignment == 3) {
                offsetY = top;
            } else if (alignment == 2) {
                offsetY = (bottom + top - bounds.height()) / 2;
            } else if (alignment == 1) {
                offsetY = y - bounds.height();
            } else {
                offsetY = bottom - bounds.height();
            }
            canvas.translate(x, offsetY);
        } else {
            // An image at least as tall as the line starts at the line top.
            canvas.translate(x, top);
        }
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        Rect bounds = getDrawable().getBounds();
        if (fontMetricsInt != null) {
            int fontHeight = fontMetricsInt.bottom - fontMetricsInt.top;
            // Example for a 40-high image, a 20-high font and code 2: top = -20 - 5 = -25, bottom
            // = 20 - 5 = 15.
            if (fontHeight < bounds.height()) {
                int alignment = this.alignment;
                if (alignment == 3) {
                    fontMetricsInt.top = fontMetricsInt.top;
                    fontMetricsInt.bottom = bounds.height() + fontMetricsInt.top;
                } else if (alignment == 2) {
                    int height = (-bounds.height()) / 2;
                    int quarter = fontHeight / 4;
                    fontMetricsInt.top = height - quarter;
                    fontMetricsInt.bottom = (bounds.height() / 2) - quarter;
                } else {
                    int height2 = -bounds.height();
                    int bottom = fontMetricsInt.bottom;
                    fontMetricsInt.top = height2 + bottom;
                    fontMetricsInt.bottom = bottom;
                }
                fontMetricsInt.ascent = fontMetricsInt.top;
                fontMetricsInt.descent = fontMetricsInt.bottom;
            }
        }
        // bounds.right equals the image width when bounds start at 0, as getDrawable sets them.
        return bounds.right;
    }

    public final Drawable getDrawable() {
        WeakReference weakReference = this.drawableRef;
        Drawable drawable = null;
        Drawable cached = weakReference != null ? (Drawable) weakReference.get() : null;
        if (cached == null) {
            Uri uri = this.uri;
            Drawable result = this.drawable;
            if (result == null) {
                if (uri != null) {
                    try {
                        InputStream openInputStream = Utils.getApp().getContentResolver().openInputStream(uri);
                        result = new BitmapDrawable(Utils.getApp().getResources(), BitmapFactory.decodeStream(openInputStream));
                        try {
                            // Without these bounds draw and getSize would see an empty rectangle;
                            // failing here or in close still keeps the decoded bitmap.
                            result.setBounds(0, 0, result.getIntrinsicWidth(), result.getIntrinsicHeight());
                            if (openInputStream != null) {
                                openInputStream.close();
                            }
                        } catch (Exception unused) {
                            // the result is not used
                            Objects.toString(uri);
                        }
                    } catch (Exception unused2) {
                        // A failed load gives an empty, transparent drawable with zero bounds.
                        Objects.toString(uri);
                        result = new ColorDrawable();
                    }
                } else {
                    try {
                        drawable = ContextCompat.getDrawable(Utils.getApp(), this.resourceId);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    } catch (Exception unused3) {
                        // Any failure, such as a missing resource id, falls back to an empty
                        // ColorDrawable, as the URI path does.
                        drawable = new ColorDrawable();
                    }
                    result = drawable;
                }
            }
            this.drawableRef = new WeakReference(result);
            return result;
        }
        return cached;
    }
}
