/*
 * A plain holder of four public int fields that start at 0. Each setter stores one value and
 * returns the same instance, so settings chain after create(). Nothing here reads or checks the
 * values, so each number means whatever the caller passes. bgColorRes and bgColor are kept apart,
 * and nothing here decides which one wins when both are set.
 */
package app.viewoptionbuilder;

/**
 * How the frame of a native ad template looks (the maker's view-option library, missing from the tree):
 * corner radius, border width and background colour, as AdUtils sets them.
 */
public class ViewOptions {
    public int corner;
    public int borderWidthRes;
    public int bgColorRes;
    public int bgColor;

    public static ViewOptions create() {
        return new ViewOptions();
    }

    public ViewOptions setCorner(int corner) {
        this.corner = corner;
        return this;
    }

    public ViewOptions setBorderWidth(int borderWidthRes) {
        this.borderWidthRes = borderWidthRes;
        return this;
    }

    public ViewOptions setBgColorRes(int bgColorRes) {
        this.bgColorRes = bgColorRes;
        return this;
    }

    public ViewOptions setBgColor(int bgColor) {
        this.bgColor = bgColor;
        return this;
    }
}
