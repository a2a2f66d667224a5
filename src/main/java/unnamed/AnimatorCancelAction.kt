package unnamed

import android.animation.Animator

/**
 * Adapts Animator.cancel to a one-argument callback that accepts any receiver.
 */
class AnimatorCancelAction(
    val animator: Animator,
    val index: Int,
) : (Any) -> Unit {
    override fun invoke(view: Any) {
        // Every variant cancels the animator, whatever receiver it was given
        animator.cancel()
    }
}
