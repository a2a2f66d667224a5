/*
 * An InsetDrawable that reports no minimum width or height and no padding, so a view using it does
 * not take a minimum size or padding from the drawable.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

public final class NoMinSizeInsetDrawable extends InsetDrawable
{

    public NoMinSizeInsetDrawable(Drawable drawable, int i, int j, int k, int l)
    {
        super(drawable, i, j, k, l);
    }

    public final int getMinimumHeight()
    {
        return -1;
    }

    public final int getMinimumWidth()
    {
        return -1;
    }

    public final boolean getPadding(Rect rect)
    {
        return false;
    }
}
