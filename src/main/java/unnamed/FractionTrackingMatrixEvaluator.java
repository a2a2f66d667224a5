package unnamed;

import android.graphics.Matrix;

import com.google.android.material.animation.MatrixEvaluator;

/**
 * TypeEvaluator to interpolate between two {@link Matrix matrices} while recording the
 * fraction that was most recently evaluated.
 */
public final class FractionTrackingMatrixEvaluator extends MatrixEvaluator {
  public final FabImpl holder;

  public FractionTrackingMatrixEvaluator(FabImpl holder) {
    this.holder = holder;
  }

  @Override
  public Matrix evaluate(float fraction, Matrix startValue, Matrix endValue) {
    // The fraction is recorded before interpolating, so holder.fabFraction always matches the
    // frame being computed.
    this.holder.fabFraction = fraction;
    return super.evaluate(fraction, startValue, endValue);
  }
}
