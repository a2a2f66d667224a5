/*
 * Runnable that branches on a kind fixed at construction: kind 0 calls h on the stored f3 target,
 * and any other kind passes the target to the static f3.ooooooo.
 */
package unnamed;

import com.applovin.impl.f3;

public final class ActionRunnable2 implements Runnable {
    public final int kind;
    public final f3 target;

    public ActionRunnable2(f3 target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.target.h();
                return;
            default:
                f3.ooooooo(this.target);
                return;
        }
    }
}
