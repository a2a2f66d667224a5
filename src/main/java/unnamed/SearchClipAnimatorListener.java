/*
 * Per-frame listener that keeps a fixed clip rectangle on the search view's oOooooo while
 * shrinking the corner radius linearly to zero over the animation.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;

public final class SearchClipAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final Rect clipBounds;
    public final com.google.android.material.search.OOOoooo searchView;
    public final float startCornerRadius;

    public SearchClipAnimatorListener(com.google.android.material.search.OOOoooo searchView, float f, Rect rect) {
        this.searchView = searchView;
        this.startCornerRadius = f;
        this.clipBounds = rect;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        com.google.android.material.search.OOOoooo searchView = this.searchView;
        searchView.getClass();
        // Radius is (1 − fraction) × start: with start 16, fraction 0.25 gives 12 and fraction 1
        // gives 0.
        this.searchView.oOooooo.updateClipBoundsAndCornerRadius(this.clipBounds, (1.0f - valueAnimator.getAnimatedFraction()) * this.startCornerRadius);
    }
}
