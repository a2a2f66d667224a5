/*
 * Draws one stroked circle whose radius, stroke width and alpha come from public fields read on
 * every draw. start() builds three 480 ms ValueAnimators on the first call and then runs them
 * together. end() jumps each running animator to its final value. The radii come from the measured
 * width, so the view must be measured before the first start() call.
 */
package com.syvifen.rating.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import com.syvifen.rating.R;

import unnamed.CircleUpdateListener;

public class CircleAnimation extends View {

	public final Paint paint = new Paint();

	/**
	 * Scaled by 255 into the paint alpha in onDraw, so 1 gives full opacity.
	 */
	public float circleAlpha;
	public float radius;
	public float strokeWidth;

	public float startRadius;
	public float targetRadius;
	public ValueAnimator radiusAnimator;
	public ValueAnimator strokeAnimator;
	public ValueAnimator circleAlphaAnimator;

	public int measuredWidth;
	public int measuredHeight;

	public CircleAnimation(Context context) {
		this(context, null);
	}

	public CircleAnimation(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CircleAnimation(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setColor(ContextCompat.getColor(context, R.color.br_bg_dialog_equalizer));
	}

	/**
	 * 结束动画
	 */
	public final void end() {
		if (radiusAnimator != null) {
			radiusAnimator.end();
		}
		if (strokeAnimator != null) {
			strokeAnimator.end();
		}
		if (radiusAnimator != null) {
			circleAlphaAnimator.end();
		}
	}

	@Override
	public void onDraw(Canvas canvas) {
		paint.setStrokeWidth(strokeWidth);
		paint.setColor(getResources().getColor(R.color.br_star_selected));
		paint.setAlpha((int) (circleAlpha * 255));
		// The center sits off-middle. For a 200×120 view it is (80, 80).
		float displayX = (float) (measuredWidth / 2.5);
		float displayY = (float) (measuredHeight / 1.5);
		canvas.drawCircle(displayX, displayY, radius, paint);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
		measuredHeight = MeasureSpec.getSize(heightMeasureSpec);

		// Example: a measured width of 200 gives startRadius 100. targetRadius is 31.25, cut to 31
		// by the int cast.
		startRadius = (float) measuredWidth / 2;
		targetRadius = (int) (startRadius * 0.3125f);
		setMeasuredDimension(measuredWidth, measuredHeight);
	}

	/**
	 * 开始动画
	 */
	public final void start() {
		// The animators are created only once, so they keep the radii measured before the first
		// start. Later re-measures do not change the animated range.
		if (radiusAnimator == null) {
			radiusAnimator = ValueAnimator.ofFloat(startRadius, targetRadius);
			radiusAnimator.setDuration(480L);
			radiusAnimator.setInterpolator(new DecelerateInterpolator());
			radiusAnimator.addUpdateListener(new CircleUpdateListener(this, 0));

			// The stroke shrinks from 6 px to 3 px in step with the radius.
			strokeAnimator = ValueAnimator.ofFloat(6f, 3f);
			strokeAnimator.setDuration(480L);
			strokeAnimator.setInterpolator(new LinearInterpolator());
			strokeAnimator.addUpdateListener(new CircleUpdateListener(this, 1));

			circleAlphaAnimator = ValueAnimator.ofFloat(0f, 120f, 480f);
			circleAlphaAnimator.setDuration(480L);
			circleAlphaAnimator.setInterpolator(new LinearInterpolator());
			circleAlphaAnimator.addUpdateListener(new CircleUpdateListener(this, 2));
		}
		radiusAnimator.start();
		strokeAnimator.start();
		circleAlphaAnimator.start();
	}

}
