/*
 * Custom rating bar that inflates five normal and five selected star images plus three
 * CircleAnimation views. Construction reads optional attributes, inflates the layout, starts
 * staggered entrance animations for the normal stars, registers click listeners and applies
 * drawables and sizes. Tapping a normal star records a count from 1 to 5 and cross-fades the stars
 * in 120 ms steps. It then stops the circle animations and reports the count to the listener. One
 * Handler carries every delayed task, and each drawable or size setter re-runs initStar.
 */
package com.syvifen.rating.view;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.annotation.DimenRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.syvifen.rating.R;
import com.syvifen.rating.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.DispatchRunnable2;
import unnamed.ViewAnimationListener;
import unnamed.StarSelectTask;
import unnamed.DelayedCallTask;
import unnamed.StarDelayTask;

/**
 * The normal stars are the click targets. The selected stars lie over them and start invisible.
 */
public class RatingBarLayout extends ConstraintLayout implements OnClickListener {

	private Context context;

	public AppCompatImageView firstNormalStar;
	private AppCompatImageView secondNormalStar;
	private AppCompatImageView thirdNormalStar;
	private AppCompatImageView fourthNormalStar;
	public AppCompatImageView fifthNormalStar;

	private AppCompatImageView firstSelectedStar;
	private AppCompatImageView secondSelectedStar;
	private AppCompatImageView thirdSelectedStar;
	private AppCompatImageView fourthSelectedStar;
	private AppCompatImageView fifthSelectedStar;

	public CircleAnimation circle1;
	public CircleAnimation circle2;
	public CircleAnimation circle3;

	private Drawable imgStarNormal;

	private Drawable imgStarSelected;

	private float starSize;

	private float starSizeBig;

	private OnClickStarListener onClickStarListener;

	private int numberOfStar;

	/**
	 * Created with the field, so it exists before any constructor body posts entrance animations.
	 */
	private Handler handler = new Handler();

	private List<AppCompatImageView> listStarNormal = new ArrayList<>();

	private List<AppCompatImageView> listStarSelected = new ArrayList<>();

	/**
	 * Set by stopAnimation and cleared by set().
	 */
	public boolean checkAnimationStop;

	public RatingBarLayout(Context context) {
		super(context);
		this.context = context;
		initLayout(context);
		setOnClickStar();
		initStar();
	}

	/**
	 * handleAttributes runs before initLayout and initStar, so the XML drawables and sizes are in
	 * place when initStar applies them. It also needs this.context, which is set just above. The
	 * one-argument constructor skips it, so the layout's own images and sizes stay.
	 */
	public RatingBarLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		handleAttributes(attrs);
		initLayout(context);
		setOnClickStar();
		initStar();
	}

	public RatingBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		handleAttributes(attrs);
		initLayout(context);
		setOnClickStar();
		initStar();
	}

	/**
	 * Fades viewAnimation out over 120 ms while it grows to 1.2×. It also prepares a 560 ms
	 * fade-in of finalImgStar and a 0 to 560 value animator bound to finalImgStar. All of these go
	 * to a StarSelectTask posted after time ms.
	 */
	private void animation(ImageView viewAnimation, ImageView finalImgStar, long time) {
		ObjectAnimator starExitAnimator = ObjectAnimator.ofPropertyValuesHolder(viewAnimation, PropertyValuesHolder.ofFloat("scaleX", 1f, 1.2f),
				PropertyValuesHolder.ofFloat("scaleY", 1f, 1.2f),
				PropertyValuesHolder.ofFloat("alpha", 1f, 0f));
		starExitAnimator.setDuration(120L);
		starExitAnimator.setInterpolator(new DecelerateInterpolator());

		ValueAnimator ripple = ValueAnimator.ofFloat(0, 560f);
		ripple.setDuration(560L);
		ripple.setInterpolator(new AccelerateDecelerateInterpolator());
		ripple.addUpdateListener(new ViewAnimationListener(finalImgStar, 6));
		ObjectAnimator starEnterAnimator = ObjectAnimator.ofPropertyValuesHolder(finalImgStar, PropertyValuesHolder.ofFloat("alpha", 0, 1f));
		starEnterAnimator.setDuration(560L);
		starEnterAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

		handler.postDelayed(new StarSelectTask(this, finalImgStar, starExitAnimator, starEnterAnimator, ripple, viewAnimation), time);
		ripple.cancel();
	}

	/**
	 * Rounds dp times density. Example: 11 dp at density 2.75 gives 30.25, which rounds to 30 px.
	 */
	private int getPixelDensity(int dp) {
		return Math.round(dp * getContext().getResources().getDisplayMetrics().density);
	}

	@SuppressLint("ResourceType")
	private void handleAttributes(AttributeSet attrs) {
		try {
			TypedArray type = ResourceUtils.getTypeArray(context, "RatingBarLayout", attrs);
			if (type != null) {
				imgStarNormal = type.getDrawable(0);
				imgStarSelected = type.getDrawable(1);
				starSize = type.getDimension(2, 0);
				starSizeBig = type.getDimension(3, 0);
				type.recycle();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	private void hideViewStarRate() {
		firstSelectedStar.setVisibility(INVISIBLE);
		secondSelectedStar.setVisibility(INVISIBLE);
		thirdSelectedStar.setVisibility(INVISIBLE);
		fourthSelectedStar.setVisibility(INVISIBLE);
		fifthSelectedStar.setVisibility(INVISIBLE);
	}

	/**
	 * Raises the circle container by 11 dp. It then starts the five entrance animations 120 ms
	 * apart: 0, 120, 240, 360 and 480 ms.
	 */
	private void initAnimation() {
		findViewById(R.id.asr_rl_circle_anim).setTranslationY(-getPixelDensity(11));
		setStarAnimation(firstNormalStar, 0);
		setStarAnimation(secondNormalStar, 120);
		setStarAnimation(thirdNormalStar, 240);
		setStarAnimation(fourthNormalStar, 360);
		setStarAnimation(fifthNormalStar, 480);
		hideViewStarRate();
	}

	/**
	 * initAnimation needs the star fields, so it must run after the findViewById calls.
	 */
	private void initLayout(Context context) {
		inflate(context, R.layout.br_view_rating_bar, this);
		firstNormalStar = findViewById(R.id.asr_iv_first_normal_star);
		secondNormalStar = findViewById(R.id.asr_iv_second_normal_star);
		thirdNormalStar = findViewById(R.id.asr_iv_third_normal_star);
		fourthNormalStar = findViewById(R.id.asr_iv_fourth_normal_star);
		fifthNormalStar = findViewById(R.id.asr_iv_fifth_normal_star);
		firstSelectedStar = findViewById(R.id.asr_iv_first_selected_star);
		secondSelectedStar = findViewById(R.id.asr_iv_second_selected_star);
		thirdSelectedStar = findViewById(R.id.asr_iv_third_selected_star);
		fourthSelectedStar = findViewById(R.id.asr_iv_fourth_selected_star);
		fifthSelectedStar = findViewById(R.id.asr_iv_fifth_selected_star);
		circle1 = findViewById(R.id.asr_anim_circle1);
		circle2 = findViewById(R.id.asr_anim_circle2);
		circle3 = findViewById(R.id.asr_anim_circle3);
		initAnimation();
	}

	/**
	 * The lists fill only while empty. Repeated calls from the setters therefore re-apply
	 * drawables and sizes without adding duplicates.
	 */
	private void initStar() {
		if (listStarNormal != null && listStarNormal.size() == 0) {
			listStarNormal.add(firstNormalStar);
			listStarNormal.add(secondNormalStar);
			listStarNormal.add(thirdNormalStar);
			listStarNormal.add(fourthNormalStar);
			listStarNormal.add(fifthNormalStar);
		}
		if (listStarSelected != null && listStarSelected.size() == 0) {
			listStarSelected.add(firstSelectedStar);
			listStarSelected.add(secondSelectedStar);
			listStarSelected.add(thirdSelectedStar);
			listStarSelected.add(fourthSelectedStar);
			listStarSelected.add(fifthSelectedStar);
		}
		if (listStarNormal != null) {
			for (int i = 0; i < listStarNormal.size(); i++) {
				if (imgStarNormal != null) {
					listStarNormal.get(i).setImageDrawable(imgStarNormal);
				}
				ViewGroup.LayoutParams params = listStarNormal.get(i).getLayoutParams();
				// Every star but the last takes starSize when it is non-zero. The last takes
				// starSizeBig when that is non-zero. Example: starSize 40 and starSizeBig 60 give
				// four stars of 40 and a fifth of 60. With starSizeBig 0, all five get 40.
				if (starSizeBig == 0 || i != listStarNormal.size() - 1) {
					if (starSize != 0) {
						params.width = (int) starSize;
						params.height = (int) starSize;
					}
				}
				if (starSizeBig != 0 && i == listStarNormal.size() - 1) {
					params.width = (int) starSizeBig;
					params.height = (int) starSizeBig;
				}
			}
		}
		if (listStarSelected != null) {
			for (int i = 0; i < listStarSelected.size(); i++) {
				if (imgStarSelected != null) {
					listStarSelected.get(i).setImageDrawable(imgStarSelected);
					// Selected stars are hidden here only when a custom selected drawable is set.
					// Otherwise the hiding done in initAnimation stands.
					listStarSelected.get(i).setVisibility(INVISIBLE);
				}
				ViewGroup.LayoutParams params = listStarSelected.get(i).getLayoutParams();
				if (starSizeBig == 0 || i != listStarSelected.size() - 1) {
					if (starSize != 0) {
						params.width = (int) starSize;
						params.height = (int) starSize;
					}
				}
				if (starSizeBig != 0 && i == listStarNormal.size() - 1) {
					params.width = (int) starSizeBig;
					params.height = (int) starSizeBig;
				}
			}
		}
	}

	/**
	 * Re-arms the circle sequence and schedules it with type 3 after an 800 ms delay.
	 */
	public final void set() {
		checkAnimationStop = false;
		setAnimation(3, 800);
	}

	public final void setAnimation(int type, long time) {
		if (handler == null) {
			return;
		}
		// With time 800, the three StarDelayTasks fire at 800, 960 and 1120 ms. The
		// DelayedCallTask fires at 1480 ms and receives type, 1 and the original time.
		handler.postDelayed(new StarDelayTask(this, 0), time);
		handler.postDelayed(new StarDelayTask(this, 1), time + 160);
		handler.postDelayed(new StarDelayTask(this, 2), time + 320);
		handler.postDelayed(new DelayedCallTask(this, type, 1, time), time + 680);
	}

	/**
	 * Only the five normal stars get this view as their click listener, so onClick sees only their
	 * ids.
	 */
	private void setOnClickStar() {
		try {
			firstNormalStar.setOnClickListener(this);
			secondNormalStar.setOnClickListener(this);
			thirdNormalStar.setOnClickListener(this);
			fourthNormalStar.setOnClickListener(this);
			fifthNormalStar.setOnClickListener(this);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	private void setStarAnimation(ImageView imgStar, long timeDelay) {
		// Each star rises 10 px, then lifts 20 px above rest, then settles. Over the same 320 ms
		// it scales from 0.2, fades from half alpha and turns from -60 degrees.
		PropertyValuesHolder starY = PropertyValuesHolder.ofFloat("translationY", 10f, -20f, 0f);
		PropertyValuesHolder starX = PropertyValuesHolder.ofFloat("scaleX", 0.2f, 1f);
		PropertyValuesHolder starN = PropertyValuesHolder.ofFloat("scaleY", 0.2f, 1f);
		PropertyValuesHolder starA = PropertyValuesHolder.ofFloat("alpha", 0.5f, 1f);
		PropertyValuesHolder starR = PropertyValuesHolder.ofFloat("rotation", -60, 0);
		ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(imgStar, starY, starA, starX, starN, starR);
		anim.setDuration(320L);
		anim.setInterpolator(new DecelerateInterpolator());

		handler.postDelayed(new DispatchRunnable2(this, anim, 2, imgStar), timeDelay);
	}

	public int getNumberOfStar() {
		return numberOfStar;
	}

	/**
	 * Every attach re-registers the star listeners, undoing unableClickListener, and resets the
	 * count to 0.
	 */
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();

		setOnClickStar();

		numberOfStar = 0;
	}

	@Override
	public void onClick(View view) {
		// Any id other than the five normal stars leaves the count at 0. In that case the circles
		// keep running, but the listener still receives 0.
		numberOfStar = 0;
		int i = view.getId();
		// For star k, stars 1 to k go from normal to selected and the rest go back from selected
		// to normal, with star n delayed by 120·(n−1) ms. Example: tapping the third star sets 3.
		// Stars 1 to 3 turn selected at 0, 120 and 240 ms, and stars 4 and 5 revert at 360 and 480
		// ms.
		if (i == R.id.asr_iv_first_normal_star) {
			numberOfStar = 1;
			animation(firstNormalStar, firstSelectedStar, 0);
			animation(secondSelectedStar, secondNormalStar, 120);
			animation(thirdSelectedStar, thirdNormalStar, 240);
			animation(fourthSelectedStar, fourthNormalStar, 360);
			animation(fifthSelectedStar, fifthNormalStar, 480);

		} else if (i == R.id.asr_iv_second_normal_star) {
			numberOfStar = 2;
			animation(firstNormalStar, firstSelectedStar, 0);
			animation(secondNormalStar, secondSelectedStar, 120);
			animation(thirdSelectedStar, thirdNormalStar, 240);
			animation(fourthSelectedStar, fourthNormalStar, 360);
			animation(fifthSelectedStar, fifthNormalStar, 480);

		} else if (i == R.id.asr_iv_third_normal_star) {
			numberOfStar = 3;
			animation(firstNormalStar, firstSelectedStar, 0);
			animation(secondNormalStar, secondSelectedStar, 120);
			animation(thirdNormalStar, thirdSelectedStar, 240);
			animation(thirdNormalStar, thirdSelectedStar, 240);
			animation(fourthSelectedStar, fourthNormalStar, 360);
			animation(fifthSelectedStar, fifthNormalStar, 480);

		} else if (i == R.id.asr_iv_fourth_normal_star) {
			numberOfStar = 4;
			animation(firstNormalStar, firstSelectedStar, 0);
			animation(secondNormalStar, secondSelectedStar, 120);
			animation(thirdNormalStar, thirdSelectedStar, 240);
			animation(fourthNormalStar, fourthSelectedStar, 360);
			animation(fifthSelectedStar, fifthNormalStar, 480);

		} else if (i == R.id.asr_iv_fifth_normal_star) {
			numberOfStar = 5;
			animation(firstNormalStar, firstSelectedStar, 0);
			animation(secondNormalStar, secondSelectedStar, 120);
			animation(thirdNormalStar, thirdSelectedStar, 240);
			animation(fourthNormalStar, fourthSelectedStar, 360);
			animation(fifthNormalStar, fifthSelectedStar, 480);

		}
		if (getNumberOfStar() != 0) {
			stopAnimation();
		}
		if (onClickStarListener != null) {
			onClickStarListener.onClickStar(getNumberOfStar());
		}
	}

	@SuppressLint("ResourceType")
	public void setImgStarNormal(@DimenRes int imgStarNormal) {
		this.imgStarNormal = ContextCompat.getDrawable(context, imgStarNormal);
		initStar();
	}

	@SuppressLint("ResourceType")
	public void setImgStarSelected(@DimenRes int imgStarSelected) {
		this.imgStarSelected = ContextCompat.getDrawable(context, imgStarSelected);
		initStar();
	}

	public void setImgStarNormal(Drawable imgStarNormal) {
		this.imgStarNormal = imgStarNormal;
		initStar();
	}

	public void setImgStarSelected(Drawable imgStarSelected) {
		this.imgStarSelected = imgStarSelected;
		initStar();
	}

	public void setNumberOfStar(int numberOfStar) {
		this.numberOfStar = numberOfStar;
	}

	public void setOnClickStarListener(OnClickStarListener onClickStarListener) {
		this.onClickStarListener = onClickStarListener;
	}

	/**
	 * Java picks the int overload for an int argument. So setStarSize(40) treats 40 as a resource
	 * id, while setStarSize(40f) sets 40 px.
	 */
	public void setStarSize(float starSize) {
		this.starSize = starSize;
		initStar();
	}

	/**
	 * The dimension resolves to pixels through getDimension before initStar applies it.
	 */
	public void setStarSize(@DimenRes int starSize) {
		this.starSize = context.getResources().getDimension(starSize);
		initStar();
	}

	public void setStarSizeBig(float starSizeBig) {
		this.starSizeBig = starSizeBig;
		initStar();
	}

	public void setStarSizeBig(@DimenRes int starSizeBig) {
		this.starSizeBig = context.getResources().getDimension(starSizeBig);
		initStar();
	}

	/**
	 * Ends all three circles at once, so they jump to their final frames instead of stopping
	 * mid-way.
	 */
	public void stopAnimation() {
		checkAnimationStop = true;
		circle1.end();
		circle2.end();
		circle3.end();
	}

	/**
	 * Detaches the star clicks until the next onAttachedToWindow re-registers them.
	 */
	public void unableClickListener() {
		firstNormalStar.setOnClickListener(null);
		secondNormalStar.setOnClickListener(null);
		thirdNormalStar.setOnClickListener(null);
		fourthNormalStar.setOnClickListener(null);
		fifthNormalStar.setOnClickListener(null);
	}

	public interface OnClickStarListener {

		/**
		 * 点击评分
		 */
		void onClickStar(int number);

	}

}
