/*
 * Span that reserves a leading margin of stripeWidth plus gap and paints a solid stripe in the
 * given color inside it, from each line's top to its bottom.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class QuoteLeadingMarginSpan implements LeadingMarginSpan {
    public final int color;
    public final int gap;
    public final int stripeWidth;

    public QuoteLeadingMarginSpan(int i, int i2, int i3) {
        this.color = i;
        this.stripeWidth = i2;
        this.gap = i3;
    }

    public final void drawLeadingMargin(Canvas canvas, Paint paint, int i, int i2, int i3, int i4, int i5, CharSequence charSequence, int i6, int i7, boolean z, Layout layout) {
        Paint.Style style = paint.getStyle();
        int color = paint.getColor();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(this.color);
        // i is the margin's x and i2 the direction, so the far edge is x + stripeWidth times dir;
        // x 0, dir 1, width 4 gives a stripe from 0 to 4.
        canvas.drawRect((float) i, (float) i3, (float) ((this.stripeWidth * i2) + i), (float) i5, paint);
        // The same Paint then draws the line's text, so its style and color are put back.
        paint.setStyle(style);
        paint.setColor(color);
    }

    public final int getLeadingMargin(boolean z) {
        return this.stripeWidth + this.gap;
    }
}
