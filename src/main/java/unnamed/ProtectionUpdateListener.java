/*
 * Forwards each animation frame's ValueAnimator, together with the held Protection, to one of two
 * static Protection methods. The int given at construction picks which method, and the choice is
 * fixed for the listener's lifetime.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.core.view.insets.Protection;

public final class ProtectionUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * 0 routes to Protection.Ooooooo; every other value routes to Protection.ooooooo.
     */
    public final int posOfRemovedKey;

    public final Protection ProtectionUpdateListener;

    public ProtectionUpdateListener(
            final Protection o,
            final int posOfRemovedKey
    ) {
        this.posOfRemovedKey = posOfRemovedKey;
        this.ProtectionUpdateListener = o;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        switch (this.posOfRemovedKey) {
            case 0:
                Protection.Ooooooo(
                        this.ProtectionUpdateListener,
                        valueAnimator
                );
                return;
            default:
                Protection.ooooooo(
                        this.ProtectionUpdateListener,
                        valueAnimator
                );
        }
    }
}
