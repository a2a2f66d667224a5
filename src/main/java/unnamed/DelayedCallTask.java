package unnamed;

import com.syvifen.rating.view.RatingBarLayout;

/**
 * The rating bar's role of the merged delayed task (the Remote Config role, kind 0, stands in
 * DelayedCallTask.2.java): the target is a RatingBarLayout.
 */
public final class DelayedCallTask implements Runnable {
    public final int kind;
    public final Object target;
    public final int count;
    public final long delayMillis;

    public DelayedCallTask(Object target, int count, int kind, long delayMillis) {
        this.kind = kind;
        this.target = target;
        this.count = count;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run() {
        RatingBarLayout ratingBarLayout = (RatingBarLayout) this.target;
        if (ratingBarLayout.checkAnimationStop) {
            return;
        }
        // count is the number of steps left: each run passes count minus one to
        // setAnimation, and the chain ends at zero or once checkAnimationStop is set.
        int remaining = this.count;
        if (remaining != 0) {
            ratingBarLayout.setAnimation(remaining - 1, this.delayMillis);
            return;
        }
    }
}
