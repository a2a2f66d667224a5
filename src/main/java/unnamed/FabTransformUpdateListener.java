/*
 * Applies a floating action button transform on each animator frame: alpha, scale and an image
 * scale are interpolated between stored start and end values and set on fabImpl and its view. One
 * Matrix instance is reused across frames, rewritten through computeImageMatrix and set on the
 * view each time.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

import com.google.android.material.animation.AnimationUtils;

public final class FabTransformUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   public final float endAlpha;
   public final float endScaleX;
   public final float endTranslation;
   public final FabImpl fabImpl;
   public final Matrix matrix;
   public final float startAlpha;
   public final float startScaleX;
   public final float startScaleY;
   public final float startTranslation;


   public FabTransformUpdateListener(FabImpl fabImpl, float startAlpha, float endAlpha, float startScaleX, float endScaleX, float startScaleY, float startTranslation, float endTranslation, Matrix matrix) {
      this.fabImpl = fabImpl;
      this.startAlpha = startAlpha;
      this.endAlpha = endAlpha;
      this.startScaleX = startScaleX;
      this.endScaleX = endScaleX;
      this.startScaleY = startScaleY;
      this.startTranslation = startTranslation;
      this.endTranslation = endTranslation;
      this.matrix = matrix;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      // The animator must emit Float values, and this one fraction drives every property below.
      float fraction = (Float)animator.getAnimatedValue();
      FabImpl impl = this.fabImpl;
      // Alpha moves only over the first fifth of the animation: at fraction 0.1 it is halfway
      // between startAlpha and endAlpha, and from 0.2 on it holds endAlpha.
      impl.view.setAlpha(AnimationUtils.lerp(this.startAlpha, this.endAlpha, 0.0F, 0.2F, fraction));
      impl.view.setScaleX(AnimationUtils.lerp(this.startScaleX, this.endScaleX, fraction));
      impl.view.setScaleY(AnimationUtils.lerp(this.startScaleY, this.endScaleX, fraction));
      impl.matrixScale = AnimationUtils.lerp(this.startTranslation, this.endTranslation, fraction);
      float scale = AnimationUtils.lerp(this.startTranslation, this.endTranslation, fraction);
      Matrix imageMatrix = this.matrix;
      impl.computeImageMatrix(scale, imageMatrix);
      impl.view.setImageMatrix(imageMatrix);
   }
}
