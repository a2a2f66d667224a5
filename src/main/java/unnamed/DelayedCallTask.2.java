package unnamed;

import com.syvifen.rating.view.RatingBarLayout;
import com.google.firebase.remoteconfig.internal.ConfigAutoFetch;

/**
 * kind 0 expects a ConfigAutoFetch target, any other kind a RatingBarLayout; a mismatched target
 * throws ClassCastException in run.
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
        switch (this.kind) {
            case 0:
                ConfigAutoFetch configAutoFetch = (ConfigAutoFetch) this.target;
                configAutoFetch.fetchLatestConfig(this.count, this.delayMillis);
                return;
            default:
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
                return;
        }
    }
}
