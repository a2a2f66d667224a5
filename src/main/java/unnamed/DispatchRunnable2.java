package unnamed;

import android.animation.ObjectAnimator;

/**
 * The rating bar's role of the merged runnable (kind 2; the other roles, on other libraries'
 * internals, stand in DispatchRunnable2.2.java): starts a star's entry animation.
 */
public final class DispatchRunnable2 implements Runnable {
    public final Object owner;
    public final Object view;
    public final int kind;
    public final Object extra;

    @Override
    public final void run() {
        ObjectAnimator objectAnimator = (ObjectAnimator) extra;
        // The listener is added before start so it observes the whole animation.
        objectAnimator.addListener(new AnimatorCallback(this, 8));
        objectAnimator.start();
    }

    /**
     * The second argument is stored in extra and the fourth in view, the reverse of the field
     * order.
     */
    public DispatchRunnable2(Object obj, Object scroller, int kind, Object child) {
        this.kind = kind;
        this.owner = obj;
        this.extra = scroller;
        this.view = child;
    }
}
