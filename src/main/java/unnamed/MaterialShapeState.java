/*
 * Holds the mutable settings a MaterialShapeDrawable is built from, as a Drawable.ConstantState:
 * colors, tint, stroke, alphas, shadow, padding, scale, elevation and shape model. newDrawable
 * constructs a fresh MaterialShapeDrawable from this state and sets its pathDirty flag before
 * returning it. All fields are public, so any holder of the state can change them.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.android.material.elevation.ElevationOverlayProvider;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class MaterialShapeState extends Drawable.ConstantState {
    public float shadowOffset;
    public int tintAlpha;
    public int alpha;
    public int strokeAlpha;
    public int shadowAlpha;
    public int layerAlpha;
    public ColorStateList tintList;
    public ColorStateList fillColor;
    public PorterDuff.Mode tintMode;
    public ColorStateList strokeColor;
    public float strokeWidth;
    public ColorStateList shadowTint;
    public Rect padding;
    public float scale;
    public float shadowRadius;
    public ShapeAppearanceModel shapeAppearanceModel;
    public Paint.Style paintStyle;
    public ElevationOverlayProvider elevationOverlayProvider;
    public float elevation;
    public float cornerSize;
    public boolean shadowEnabled;

    @Override
    public final int getChangingConfigurations() {
        // Reports no configuration types as affecting this state.
        return 0;
    }

    @Override
    public final Drawable newDrawable() {
        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(this, null);
        materialShapeDrawable.pathDirty = true;
        return materialShapeDrawable;
    }
}
