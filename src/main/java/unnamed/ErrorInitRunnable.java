/*
 * Runnable that, when run, turns the stored Throwable into an error init result through
 * DynamicLoaderFactory and passes that result to the stored InitListener.
 */
package unnamed;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;

public final class ErrorInitRunnable implements Runnable {
    public final AudienceNetworkAds.InitListener listener;
    public final Throwable error;

    public ErrorInitRunnable(AudienceNetworkAds.InitListener listener, Throwable error) {
        this.listener = listener;
        this.error = error;
    }

    @Override
    public final void run() {
        listener.onInitialized(DynamicLoaderFactory.createErrorInitResult(this.error));
    }
}
