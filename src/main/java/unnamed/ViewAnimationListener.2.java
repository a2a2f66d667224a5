// The rest of ViewAnimationListener.java, moved aside and out of the build: the kinds and members that nothing in the app
// constructs, most of them calling other libraries' internals.
// What the app uses stands in ViewAnimationListener.java; the lines both shared are there only.
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.tooltip.TooltipDrawable;

import java.util.Iterator;

 * One update listener shared by several animations. The type picks which cast and update run, so
 * type and target must match or the cast throws.
            case 0:
                LabeledSlider slider = (LabeledSlider) obj;
                /**
                 * The animated value is unboxed as a Float, so this animator must produce floats
                 * or the cast throws ClassCastException.
                 */
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // Every label gets the same reveal fraction, then a redraw is posted for the next
                // frame so the tooltips repaint.
                Iterator it = slider.labels.iterator();
                /**
                 * With no labels the loop is skipped, but the redraw is still posted.
                 */
                while (it.hasNext()) {
                    ((TooltipDrawable) it.next()).setRevealFraction(floatValue);
                }
                ViewCompat.postInvalidateOnAnimation(slider);
                return;
            case 1:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) obj;
                /**
                 * The value is read before the null check, so a non-Float value throws even when
                 * there is no shape drawable.
                 */
                float floatValue2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // Without a shape drawable the update does nothing.
                if (bottomSheetBehavior.materialShapeDrawable != null) {
                    bottomSheetBehavior.materialShapeDrawable.setInterpolation(floatValue2);
                    return;
                }
                return;
            case 2:
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) obj;
                /**
                 * This branch expects an int animator: the value is unboxed as an Integer and set
                 * directly as the scrim alpha.
                 */
                collapsingToolbarLayout.setScrimAlpha(((Integer) valueAnimator.getAnimatedValue()).intValue());
                return;
                return;
            case 4:
                com.google.android.material.transition.platform.oOooooo materialFadeThrough = (com.google.android.material.transition.platform.oOooooo) obj;
                /**
                 * Uses the animator's progress fraction rather than its animated value, so this
                 * branch works whatever value type the animator produces.
                 */
                float animatedFraction = valueAnimator.getAnimatedFraction();
                // Calls through only when the animated fraction differs from the value held in
                // OoOooOo.
                if (materialFadeThrough.OoOooOo != animatedFraction) {
                    materialFadeThrough.OOooooo(animatedFraction);
                    return;
                }
                return;
            case 5:
                com.google.android.material.transition.oOooooo materialFadeThrough2 = (com.google.android.material.transition.oOooooo) obj;
                float animatedFraction2 = valueAnimator.getAnimatedFraction();
                /**
                 * This is the same guard as case 4, for the non-platform transition package: an
                 * equal fraction skips the call.
                 */
                if (materialFadeThrough2.OoOooOo != animatedFraction2) {
                    materialFadeThrough2.OOooooo(animatedFraction2);
                    return;
                }
                return;
            case 7:
                ResizableKeyboardDelegate resizableKeyboardDelegate = (ResizableKeyboardDelegate) obj;
                /**
                 * Only the bottom padding follows the animated Integer. Left, top and right are
                 * forced to 0, which replaces whatever padding the layout had on those sides.
                 */
                resizableKeyboardDelegate.layout.setPadding(0, 0, 0, ((Integer) valueAnimator.getAnimatedValue()).intValue());
                return;
            /**
             * Scrolls the tab strip horizontally to the animated Integer offset and keeps the
             * vertical scroll at 0.
             */
            case 8:
                ((TabLayout) obj).scrollTo(((Integer) valueAnimator.getAnimatedValue()).intValue(), 0);
                return;
            /**
             * The Float value becomes the label's expansion fraction in the collapsing text
             * helper.
             */
            case 9:
                ((TextInputLayout) obj).collapsingTextHelper.setExpansionFraction(((Float) valueAnimator.getAnimatedValue()).floatValue());
