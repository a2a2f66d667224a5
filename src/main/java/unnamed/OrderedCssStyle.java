/*
 * Pairs a WebVTT CSS style with an int order so styles sort ascending by order; equal orders
 * compare as equal.
 */
package unnamed;

import com.google.android.exoplayer2.text.webvtt.WebvttCssStyle;

public final class OrderedCssStyle implements Comparable<OrderedCssStyle> {

    public final int order;
    public final WebvttCssStyle style;

    public OrderedCssStyle(int order, WebvttCssStyle style) {
        this.order = order;
        this.style = style;
    }

    @Override
    public final int compareTo(OrderedCssStyle other) {
        return Integer.compare(this.order, other.order);
    }
}
