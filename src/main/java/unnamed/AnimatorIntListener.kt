/*
 * Passes each animation frame's value to valueCallback. The animator must produce Int values, or
 * the cast throws.
 */
package unnamed

import android.animation.ValueAnimator

class AnimatorIntListener(
    private val completionCallback: () -> Unit,
    private val valueCallback: (value: Int) -> Unit,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        valueCallback(animator.animatedValue as Int)
    }
}
