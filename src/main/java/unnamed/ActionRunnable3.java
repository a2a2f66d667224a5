/*
 * Runnable that, when run, passes its stored target to one of two static methods of
 * com.applovin.impl.w3, picked by kind.
 */
package unnamed;

public final class ActionRunnable3 implements Runnable {
    public final int kind;
    public final com.applovin.impl.w3 target;

    public ActionRunnable3(com.applovin.impl.w3 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Only kind 0 reaches Ooooooo; every other value, negative ones included, falls to
        // ooooooo.
        switch (kind) {
            case 0:
                com.applovin.impl.w3.Ooooooo(target);
                return;
            default:
                com.applovin.impl.w3.ooooooo(target);
                return;
        }
    }
}
