package unnamed;

import android.animation.ValueAnimator;
import android.widget.ImageView;
import android.widget.TextView;

import ralveza.training.localize.helper.LocaleHelperActivity;

/**
 * The app's roles of the merged update listener (the roles acting on other libraries' internals
 * stand in ViewAnimationListener.2.java). The type picks which cast and update run, so type and
 * target must match or the cast throws.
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
            case 3:
                LocaleHelperActivity localeHelperActivity = (LocaleHelperActivity) obj;
                localeHelperActivity.binding.ivCheckToolbarLanguage.setScaleX(((Float) valueAnimator.getAnimatedValue()).floatValue());
                localeHelperActivity.binding.ivCheckToolbarLanguage.setScaleY(((Float) valueAnimator.getAnimatedValue()).floatValue());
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
