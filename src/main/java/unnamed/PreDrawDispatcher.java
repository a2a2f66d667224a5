/*
 * Pre-draw listener that forwards onPreDraw by kind: 0 casts target to ImpressionTracker and calls
 * its static ooooooo, any other kind casts it to s4 and calls Ooooooo, returning that boolean,
 * where false cancels the pending draw.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.applovin.impl.s4;
import com.vungle.ads.internal.ImpressionTracker;

public final class PreDrawDispatcher implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    public final Object target;

    public PreDrawDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        switch (this.kind) {
            case 0:
                return ImpressionTracker.ooooooo((ImpressionTracker) this.target);
            default:
                return s4.Ooooooo((s4) this.target);
        }
    }
}
