/*
 * Runnable that forwards its stored mediator, container, lifecycle and activity to one of two
 * static methods on com.applovin.impl.mediation.h, chosen by kind.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

public final class LifecycleRunnable implements Runnable {
    public final Activity activity;
    public final ViewGroup container;
    /**
     * Fixed at construction, so one instance always takes the same branch.
     */
    public final int kind;
    public final Lifecycle lifecycle;
    public final com.applovin.impl.mediation.h mediator;

    public LifecycleRunnable(com.applovin.impl.mediation.h mediator, ViewGroup viewGroup, Lifecycle lifecycle, Activity activity, int i) {
        this.kind = i;
        this.mediator = mediator;
        this.container = viewGroup;
        this.lifecycle = lifecycle;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Kind 0 calls ooOoooo; every other value, not only 1, calls ooooooo.
        switch (this.kind) {
            case 0:
                com.applovin.impl.mediation.h.ooOoooo(this.mediator, this.container, this.lifecycle, this.activity);
                return;
            default:
                com.applovin.impl.mediation.h.ooooooo(this.mediator, this.container, this.lifecycle, this.activity);
                return;
        }
    }
}
