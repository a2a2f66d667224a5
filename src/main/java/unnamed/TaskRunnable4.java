/*
 * Runs one of eleven static AppLovin operations on a stored target, chosen by the number given at
 * construction, so a single Runnable class can be posted for many different deferred tasks.
 */
package unnamed;

public final class TaskRunnable4 implements Runnable {
    /**
     * Values 0 to 9 each select their own method; any other value, negative or above 9, runs the
     * default one.
     */
    public final int taskId;
    public final com.applovin.impl.y3 target;

    public TaskRunnable4(com.applovin.impl.y3 target, int i) {
        this.taskId = i;
        this.target = target;
    }

    @Override
    public final void run() {
        // Each case returns after its one call, so exactly one operation runs per call to run.
        switch (this.taskId) {
            case 0:
                com.applovin.impl.y3.oOooOoo(this.target);
                return;
            case 1:
                com.applovin.impl.y3.OooOooo(this.target);
                return;
            case 2:
                com.applovin.impl.y3.ooooOoo(this.target);
                return;
            case 3:
                com.applovin.impl.y3.OoOOooo(this.target);
                return;
            case 4:
                com.applovin.impl.y3.OoooOoo(this.target);
                return;
            case 5:
                com.applovin.impl.y3.OOoOooo(this.target);
                return;
            case 6:
                com.applovin.impl.y3.OOOOooo(this.target);
                return;
            case 7:
                com.applovin.impl.y3.OOOoooo(this.target);
                return;
            case 8:
                com.applovin.impl.y3.OOooOoo(this.target);
                return;
            case 9:
                com.applovin.impl.y3.oOoOooo(this.target);
                return;
            default:
                com.applovin.impl.y3.ooOOooo(this.target);
        }
    }
}
