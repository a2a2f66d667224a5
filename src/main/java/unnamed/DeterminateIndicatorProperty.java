/*
 * Exposes a determinate progress drawable's indicator fraction as an animatable float that is
 * scaled by 10000, so a fraction of 0.25 reads as 2500.
 */
package unnamed;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

import com.google.android.material.progressindicator.DeterminateDrawable;

/**
 * Property for animating the progress indicator for determinate state.
 */
public final class DeterminateIndicatorProperty extends FloatPropertyCompat<Object> {

    public DeterminateIndicatorProperty(String name) {
        super(name);
    }

    @Override
    public float getValue(Object object) {
        return ((DeterminateDrawable<?>) object).getIndicatorFraction() * 10000.0F;
    }

    /**
     * Dividing by the same factor used in getValue lets a value written here read back unchanged,
     * for example 2500 stores 0.25.
     */
    @Override
    public void setValue(Object object, float value) {
        ((DeterminateDrawable<?>) object).setIndicatorFraction(value / 10000.0F);
    }
}
