/*
 * Wraps one deferred call in a Runnable, and the constructor used fixes both variant and what the
 * receiver, argument and flag fields hold. Variant 0 forwards the ad callback, ad, flag, ad info
 * and error to a static method on the callback's type. Variant 1 builds and starts a search bar
 * expand animation. It first runs a 75 ms linear 1-to-0 animation that fades the bar's children
 * and also updates a second view, then a 300 ms expand animator. The helper's listeners are
 * attached, and the running set is stored on the helper.
 */
package unnamed;

import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.MultiViewUpdateListener;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.search.SearchBar;

import java.util.Iterator;
import java.util.List;

public final class DeferredRunnable implements Runnable {
    public final Object receiver;
    public final Object firstArgument;
    public final boolean flag;
    /**
     * Set only by the constructors: 0 for the ad callback call, 1 for the search bar animation.
     */
    public final int variant;
    public final Object secondArgument;
    public final Object thirdArgument;

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                MaxFullscreenAdImpl.b.oOooooo((MaxFullscreenAdImpl.b) this.receiver, (MaxAd) this.firstArgument, this.flag, (com.applovin.impl.t2) this.secondArgument, (MaxError) this.thirdArgument);
                return;
            default: {
                // Fades out the search bar's children, then plays its expand animation.
                com.google.android.material.search.Ooooooo animationHelper = (com.google.android.material.search.Ooooooo) this.receiver;
                SearchBar bar = (SearchBar) this.firstArgument;
                View view = (View) this.secondArgument;
                AppBarLayout layout = (AppBarLayout) this.thirdArgument;
                AnimatorSet set = new AnimatorSet();
                List<View> children = ViewUtils.getChildren(bar);
                if (bar.getCenterView() != null) {
                    // Taking the center view out of the list keeps the alpha animation from fading
                    // it along with the other children.
                    children.remove(bar.getCenterView());
                }
                ValueAnimator animator = ValueAnimator.ofFloat(1.0F, 0.0F);
                animator.addUpdateListener(MultiViewUpdateListener.alphaListener(children));
                // The same 1-to-0 updates also drive a listener on the second view, so it changes
                // in step with the fading children.
                animator.addUpdateListener(new ViewUpdateListener(view, 4));
                animator.setDuration(75L);
                animator.setInterpolator(AnimationUtils.LINEAR_INTERPOLATOR);
                // playSequentially lets the fade finish before the expand animator starts. The 300
                // ms duration and the bar listener are set on the object returned for this bar,
                // view and layout before its expand animator is taken.
                set.playSequentially(animator,
                        com.google.android.material.search.Ooooooo.ooooooo(bar, view, layout).setDuration(300L)
                        .addListener(new SearchBarAnimatorListener(animationHelper, bar, 0)).getExpandAnimator());
                set.addListener(new HelperAnimatorListener(animationHelper, 0));
                // Each listener held in the helper's collection is added to the whole set, so it
                // hears the set's start and end rather than those of one child animator.
                Iterator iterator = animationHelper.Ooooooo.iterator();
                while (iterator.hasNext()) {
                    set.addListener((AnimatorListenerAdapter) iterator.next());
                }
                // With flag true, a zero duration on the set overrides both child durations, so
                // the animation completes with no visible motion.
                if (this.flag) {
                    set.setDuration(0L);
                }
                set.start();
                // Stored after start, so the helper refers to the set that is now running.
                animationHelper.oooOooo = set;
                return;
            }
        }
    }

    public DeferredRunnable(com.google.android.material.search.Ooooooo animationHelper, SearchBar searchbar, View view, AppBarLayout appbarlayout, boolean flag) {
        variant = 1;
        this.receiver = animationHelper;
        this.firstArgument = searchbar;
        this.secondArgument = view;
        this.thirdArgument = appbarlayout;
        this.flag = flag;
    }

    public DeferredRunnable(MaxFullscreenAdImpl.b callback, MaxAd maxad, boolean flag, com.applovin.impl.t2 adInfo, MaxError maxerror) {
        variant = 0;
        this.receiver = callback;
        this.firstArgument = maxad;
        this.flag = flag;
        this.secondArgument = adInfo;
        this.thirdArgument = maxerror;
    }
}
