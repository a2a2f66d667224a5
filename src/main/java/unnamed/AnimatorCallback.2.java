// The rest of AnimatorCallback.java, moved aside and out of the build: the kinds and members that nothing in the app
// constructs, most of them calling other libraries' internals.
// What the app uses stands in AnimatorCallback.java; the lines both shared are there only.
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.internal.StateListAnimator;
import com.google.android.material.internal.ViewOverlayImpl;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.tooltip.TooltipDrawable;
import com.google.android.material.transformation.ExpandableTransformationBehavior;

import java.util.ArrayList;

/**
 * Animator listener shared by several owners; {@code type} selects which owner's reaction runs.
 */
public final class AnimatorCallback extends AnimatorListenerAdapter {
    /**
     * Selects which owner reacts. The target must be of the class that case casts to, or the
     * callback throws ClassCastException.
     */
    public void onAnimationEnd(Animator animator) {
        // Types 1, 6, 7 and unlisted values only call super here, because types 1, 6 and 7 act on
        // repeat instead.
        switch (this.type) {
            case 0:
                super.onAnimationEnd(animator);
                LabeledSlider slider = (LabeledSlider) this.target;
                // When the animation ends, every tooltip label of the slider is taken off the
                // content overlay.
                ViewOverlayImpl contentViewOverlay = ViewUtils.getContentViewOverlay(slider);
                ArrayList arrayList = slider.labels;
                int size = arrayList.size();
                int i = 0;
                while (i < size) {
                    Object obj = arrayList.get(i);
                    i++;
                    contentViewOverlay.remove((TooltipDrawable) obj);
                }
                return;
            case 1:
            case 6:
            case 7:
            default:
                super.onAnimationEnd(animator);
                return;
            case 2:
                ((CircularRevealWidget) this.target).destroyCircularRevealCache();
                return;
            case 3:
                // The icon is refreshed before the fade-in starts, so the new icon is the one
                // faded in.
                EndIconFadeDelegate endIconFadeDelegate = (EndIconFadeDelegate) this.target;
                endIconFadeDelegate.refreshIcon();
                endIconFadeDelegate.fadeInAnimator.start();
                return;
            case 4:
                ((ExpandableTransformationBehavior) this.target).currentAnimation = null;
                return;
            case 5:
                ((HideBottomViewOnScrollBehavior) this.target).currentAnimator = null;
                return;
            case 9:
                ((ResizableKeyboardDelegate) this.target).activated = false;
                return;
            case 10:
                StateListAnimator stateListAnimator = (StateListAnimator) this.target;
                // The reference is cleared only if this animator is still the running one. A stale
                // animator that ends after a newer one started leaves the newer one in place.
                if (stateListAnimator.runningAnimator == animator) {
                    stateListAnimator.runningAnimator = null;
                    return;
                }
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animator) {
        switch (this.type) {
            case 1:
                super.onAnimationRepeat(animator);
                AnimatedDrawableState animatedDrawableState = (AnimatedDrawableState) this.target;
                // This steps by 4, wrapping at the color count. With 3 colors, index 0 becomes 1.
                // With 4 colors the index never changes.
                animatedDrawableState.indicatorColorIndex = (animatedDrawableState.indicatorColorIndex + 4) % animatedDrawableState.spec.indicatorColors.length;
                return;
            case 6:
                super.onAnimationRepeat(animator);
                ColorCycleAnimator colorCycleAnimator = (ColorCycleAnimator) this.target;
                // This steps to the next color and wraps. The dirty flag makes the color get
                // recomputed.
                colorCycleAnimator.indicatorColorIndex = (colorCycleAnimator.indicatorColorIndex + 1) % colorCycleAnimator.spec.indicatorColors.length;
                colorCycleAnimator.colorDirty = true;
                return;
            case 7:
                super.onAnimationRepeat(animator);
                ColorStepAnimator colorStepAnimator = (ColorStepAnimator) this.target;
                colorStepAnimator.indicatorColorIndex = (colorStepAnimator.indicatorColorIndex + 1) % colorStepAnimator.spec.indicatorColors.length;
                colorStepAnimator.colorDirty = true;
                return;
            default:
                super.onAnimationRepeat(animator);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        int i = this.type;
        // Only types 2 and 8 react on start. Type 2 builds the reveal cache that onAnimationEnd
        // destroys.
        if (i != 2) {
            if (i != 8) {
                super.onAnimationStart(animator);
                return;
            }
            return;
        }
        ((CircularRevealWidget) this.target).buildCircularRevealCache();
