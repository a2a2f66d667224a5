/*
 * Bundles the animators built for one star so they all start together when the delayed post fires.
 * Nothing is built here: run only starts animators the layout created and makes finalImgStar
 * visible.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageView;

import com.syvifen.rating.view.RatingBarLayout;

/**
 * One star's cross-fade in RatingBarLayout, posted with the star's delay: the leaving star
 * (viewAnimation) fades out while the arriving one (finalImgStar) shows, fades in and pops.
 */
public final class StarSelectTask implements Runnable {
    public final RatingBarLayout layout;
    public final ImageView finalImgStar;
    public final ObjectAnimator starExitAnimator;
    public final ObjectAnimator starEnterAnimator;
    public final ValueAnimator ripple;
    public final ImageView viewAnimation;

    public StarSelectTask(RatingBarLayout layout, ImageView finalImgStar, ObjectAnimator starExitAnimator,
            ObjectAnimator starEnterAnimator, ValueAnimator ripple, ImageView viewAnimation) {
        this.layout = layout;
        this.finalImgStar = finalImgStar;
        this.starExitAnimator = starExitAnimator;
        this.starEnterAnimator = starEnterAnimator;
        this.ripple = ripple;
        this.viewAnimation = viewAnimation;
    }

    @Override
    public void run() {
        starExitAnimator.start();
        // The arriving star is made visible before its enter animator starts, so its fade-in shows
        // from the first frame instead of playing on a hidden view.
        finalImgStar.setVisibility(View.VISIBLE);
        starEnterAnimator.start();
        ripple.start();
    }
}
