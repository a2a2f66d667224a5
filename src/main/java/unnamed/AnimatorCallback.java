package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.ImageView;

import com.syvifen.rating.view.RatingBarLayout;

/**
 * The rating bar's role of the merged animator listener (type 8; the roles on other libraries'
 * internals stand in AnimatorCallback.2.java).
 */
public final class AnimatorCallback extends AnimatorListenerAdapter {
    public final int type;
    public final Object target;

    public AnimatorCallback(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        DispatchRunnable2 dispatchRunnable2 = (DispatchRunnable2) this.target;
        // When the first normal star starts animating, the layout's set() runs. The star is
        // then made visible.
        if (((ImageView) dispatchRunnable2.view) == ((RatingBarLayout) dispatchRunnable2.owner).firstNormalStar) {
            ((RatingBarLayout) dispatchRunnable2.owner).set();
        }
        ((ImageView) dispatchRunnable2.view).setVisibility(View.VISIBLE);
    }
}
