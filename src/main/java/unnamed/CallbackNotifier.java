/*
 * Delivers one finished load job's outcome to a single callback, holding the callback's lock and
 * then the job's monitor. Kind 0 reports the job's stored exception. Any other kind acquires the
 * engine resource, passes it to the callback with the job's data source and cache-key flag, and
 * then removes the callback from the job. In both cases the job's pending-callback count is
 * decremented afterwards unless the callback throws.
 */
package unnamed;

import com.bumptech.glide.request.ResourceCallback;
import com.bumptech.glide.util.Executors;

import java.util.ArrayList;

/** Notifies a still registered callback of a failed load (kind 0) or of a ready resource. */
public final class CallbackNotifier implements Runnable {
  public final ResourceCallback callback;
  public final int kind;
  public final ResourceLoadJob engineJob;

  public CallbackNotifier(
      ResourceLoadJob engineJob, ResourceCallback callback, int kind) {
    this.kind = kind;
    this.engineJob = engineJob;
    this.callback = callback;
  }

  @Override
  public void run() {
    switch (kind){
      case 0:
        synchronized (callback.getLock()) {
          synchronized (engineJob) {
            ResourceCallbacks callbacks = engineJob.callbacks;
            // Membership is tested with a fresh CallbackAndExecutor paired with the direct
            // executor, so a match depends on that class's equality. A callback no longer in the
            // job's list is skipped, but the count is still decremented.
            if (((ArrayList) callbacks.callbacksAndExecutors)
                .contains(new CallbackAndExecutor(callback, Executors.directExecutor()))) {
              try {
                callback.onLoadFailed(engineJob.exception);
              } catch (Throwable e) {
                // Any throwable from the callback is rethrown wrapped in CallbackException, which
                // skips decrementPendingCallbacks below.
                throw new CallbackException(e);
              }
            }
            engineJob.decrementPendingCallbacks();
          }
        }
        return;
      default:
        synchronized (callback.getLock()) {
          synchronized (engineJob) {
            ResourceCallbacks callbacks = engineJob.callbacks;
            if (((ArrayList) callbacks.callbacksAndExecutors)
                .contains(new CallbackAndExecutor(callback, Executors.directExecutor()))) {
              // The resource is acquired before the callback receives it, so the callback holds
              // its own acquisition; the callback is then removed from the job's list.
              engineJob.engineResource.acquire();
              try {
                callback.onResourceReady(
                    engineJob.engineResource, engineJob.dataSource, engineJob.fromAlternateCacheKey);
              } catch (Throwable e) {
                throw new CallbackException(e);
              }
              engineJob.removeCallback(callback);
            }
            engineJob.decrementPendingCallbacks();
          }
        }
        return;
    }
  }
}
