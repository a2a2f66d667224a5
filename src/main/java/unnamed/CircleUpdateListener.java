/*
 * Copies each animation frame's value into one CircleAnimation field, chosen by kind, and then
 * redraws the view.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.syvifen.rating.view.CircleAnimation;

/**
 * CircleAnimation's three animators, by kind: 0 the radius, 1 the stroke width, 2 the alpha. The
 * alpha animator runs over 0..480 (ms): it fades in over the first 120 and out over the rest.
 */
public final class CircleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CircleAnimation circle;
    public final int kind;

    public CircleUpdateListener(CircleAnimation circle, int kind) {
        this.circle = circle;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        switch (kind) {
            case 0:
                circle.radius = value;
                break;
            case 1:
                circle.strokeWidth = value;
                break;
            default:
                // Kinds other than 0 and 1 map the value to alpha. For example, 60 gives 0.5, 120
                // gives 1, 300 gives 1 - 180/360 = 0.5, and anything past 480 is clamped to 0.
                circle.circleAlpha = value <= 120f ? value / 120f : Math.max(0f, 1f - (value - 120f) / 360f);
                break;
        }
        // Invalidating on every frame makes the circle redraw with the value just set.
        circle.invalidate();
    }
}
