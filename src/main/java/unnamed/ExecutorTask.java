/*
 * Runnable that hands a Vungle thread pool executor to one of four static methods chosen by
 * variant: 0 calls into AnalyticsClient, while 1, 2 and any other value call three different
 * static methods on VungleThreadPoolExecutor.
 */
package unnamed;

import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;

public final class ExecutorTask implements Runnable {
    public final int variant;
    public final VungleThreadPoolExecutor executor;

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                AnalyticsClient.ooooooo(this.executor);
                return;
            case 1:
                VungleThreadPoolExecutor.oOooooo(this.executor);
                return;
            case 2:
                VungleThreadPoolExecutor.Ooooooo(this.executor);
                return;
            default:
                VungleThreadPoolExecutor.ooooooo(this.executor);
                return;
        }
    }

    public ExecutorTask(VungleThreadPoolExecutor vunglethreadpoolexecutor, int i) {
        variant = i;
        this.executor = vunglethreadpoolexecutor;
    }
}
