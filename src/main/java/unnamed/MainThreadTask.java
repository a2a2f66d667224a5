/*
 * Runs one small fixed action chosen by kind, keeping no other state: re-enabling the shared
 * debouncer, reapplying system display metrics, cancelling the last toast, or doing nothing for
 * kinds 2 and 3.
 */
package unnamed;

import android.content.res.Resources;

import com.afollestad.date.util.Debouncer;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.lang.ref.Reference;

public final class MainThreadTask implements Runnable {
    public final int kind;

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                AdaptScreenUtils.applyDisplayMetrics(
                        Resources.getSystem(),
                        Resources.getSystem().getDisplayMetrics().xdpi);
                return;
            case 0:
                Debouncer.access$setEnabled$p(Debouncer.INSTANCE, true);
                return;

            case 2:
            case 3:
                return;

            default:
                // The toast sits behind a weak reference and may already be gone; whenever the
                // reference exists it is cleared, so a later run finds nothing to cancel.
                Reference reference = ToastUtils.sWeakToast;
                if (reference != null) {
                    Cancellable cancellable = (Cancellable) reference.get();
                    if (cancellable != null) {
                        cancellable.cancel();
                    }
                    ToastUtils.sWeakToast = null;
                }
        }
    }

    public MainThreadTask(int i) {
        this.kind = i;
    }

    private final void noOp() {}

    private final void idle() {}

    /**
     * Shared kind-0 instance, re-enabling the debouncer each time it runs.
     */
    public static final MainThreadTask DEFAULT_TASK = new MainThreadTask(0);
}
