/*
 * A delayed step of RatingBarLayout's circle animation. checkAnimationStop is read when the task
 * runs, not when it is posted, so a stop set during the delay cancels the start.
 */
package unnamed;

import com.syvifen.rating.view.CircleAnimation;
import com.syvifen.rating.view.RatingBarLayout;

/**
 * One step of RatingBarLayout's circle sequence: starts circle index+1 unless a star was clicked.
 */
public final class StarDelayTask implements Runnable {
    public final RatingBarLayout layout;
    public final int index;

    public StarDelayTask(RatingBarLayout layout, int index) {
        this.layout = layout;
        this.index = index;
    }

    @Override
    public void run() {
        if (layout.checkAnimationStop) return;
        // Index 0 picks circle1, 1 picks circle2, and any other value, such as 2, picks circle3.
        CircleAnimation circle = index == 0 ? layout.circle1 : index == 1 ? layout.circle2 : layout.circle3;
        if (circle != null) circle.start();
    }
}
