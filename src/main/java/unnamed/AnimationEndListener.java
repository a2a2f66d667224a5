/*
 * Bridges an Animator end event to an AnimatedDrawableState: when the animator finishes, the state
 * first records completion, then the registered Animatable2Compat callback, if any, is told with
 * the state's drawable.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

public final class AnimationEndListener extends AnimatorListenerAdapter {
  public final AnimatedDrawableState owner;

  public AnimationEndListener(AnimatedDrawableState owner) {
    this.owner = owner;
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    super.onAnimationEnd(animator);
    AnimatedDrawableState animatedDrawableState = this.owner;
    // This runs before the callback so the state's own bookkeeping is done by the time callback
    // code runs.
    animatedDrawableState.onAnimationComplete();
    Animatable2Compat.AnimationCallback animationCallback = animatedDrawableState.animationCallback;
    if (animationCallback != null) {
      animationCallback.onAnimationEnd(animatedDrawableState.drawable);
    }
  }
}
