/*
 * Drawable.ConstantState that stores a target width and height together with the wrapped
 * drawable's state. Each newDrawable call builds a fresh delegate drawable and wraps it, together
 * with this state, in a Glide FixedSizeDrawable.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.FixedSizeDrawable;

public final class FixedSizeDrawableState extends Drawable.ConstantState {
    public final Drawable.ConstantState delegate;
    public final int height;
    public final int width;

    /**
     * Argument order is width, then height.
     */
    public FixedSizeDrawableState(Drawable.ConstantState constantState, int i, int i2) {
        this.delegate = constantState;
        this.width = i;
        this.height = i2;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final int getChangingConfigurations() {
        // Reports 0 whatever the delegate's state would report.
        return 0;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable(Resources resources) {
        return new FixedSizeDrawable(this, this.delegate.newDrawable(resources));
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable() {
        return new FixedSizeDrawable(this, this.delegate.newDrawable());
    }
}
