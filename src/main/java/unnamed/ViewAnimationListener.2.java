package unnamed;

import android.animation.ValueAnimator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.tooltip.TooltipDrawable;

import java.util.Iterator;

import ralveza.training.localize.helper.LocaleHelperActivity;

/**
 * One update listener shared by several animations. The type picks which cast and update run, so
 * type and target must match or the cast throws.
 */
public final class ViewAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final Object target;

    public ViewAnimationListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                LabeledSlider slider = (LabeledSlider) obj;
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // Every label gets the same reveal fraction, then a redraw is posted for the next
                // frame so the tooltips repaint.
                Iterator it = slider.labels.iterator();
                while (it.hasNext()) {
                    ((TooltipDrawable) it.next()).setRevealFraction(floatValue);
                }
                ViewCompat.postInvalidateOnAnimation(slider);
                return;
            case 1:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) obj;
                float floatValue2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // Without a shape drawable the update does nothing.
                if (bottomSheetBehavior.materialShapeDrawable != null) {
                    bottomSheetBehavior.materialShapeDrawable.setInterpolation(floatValue2);
                    return;
                }
                return;
            case 2:
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) obj;
                collapsingToolbarLayout.setScrimAlpha(((Integer) valueAnimator.getAnimatedValue()).intValue());
                return;
            case 3:
                LocaleHelperActivity localeHelperActivity = (LocaleHelperActivity) obj;
                localeHelperActivity.binding.ivCheckToolbarLanguage.setScaleX(((Float) valueAnimator.getAnimatedValue()).floatValue());
                localeHelperActivity.binding.ivCheckToolbarLanguage.setScaleY(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            case 4:
                com.google.android.material.transition.platform.oOooooo materialFadeThrough = (com.google.android.material.transition.platform.oOooooo) obj;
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
                if (materialFadeThrough2.OoOooOo != animatedFraction2) {
                    materialFadeThrough2.OOooooo(animatedFraction2);
                    return;
                }
                return;
            case 6:
                ImageView imageView = (ImageView) obj;
                float floatValue3 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // Scale rises linearly from 0 at 0 to 1.3 at 240, then drops 0.3 over the next
                // 320. So 400 gives 1.15 and 560 gives 1.0, and values past 560 keep shrinking.
                float f = floatValue3 <= 240.0f ? (floatValue3 / 240.0f) * 1.3f : 1.3f - (((floatValue3 - 240.0f) / 320.0f) * 0.3f);
                imageView.setScaleX(f);
                imageView.setScaleY(f);
                return;
            case 7:
                ResizableKeyboardDelegate resizableKeyboardDelegate = (ResizableKeyboardDelegate) obj;
                resizableKeyboardDelegate.layout.setPadding(0, 0, 0, ((Integer) valueAnimator.getAnimatedValue()).intValue());
                return;
            case 8:
                ((TabLayout) obj).scrollTo(((Integer) valueAnimator.getAnimatedValue()).intValue(), 0);
                return;
            case 9:
                ((TextInputLayout) obj).collapsingTextHelper.setExpansionFraction(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            // Every other type is treated as a TextView and scaled evenly on both axes by the
            // animated float.
            default:
                float floatValue4 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                TextView textView = (TextView) obj;
                textView.setScaleX(floatValue4);
                textView.setScaleY(floatValue4);
                return;
        }
    }
}
