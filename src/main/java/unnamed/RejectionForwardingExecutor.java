/*
 * Runs tasks on a delegate executor and, when the delegate rejects one, fails the given future
 * with that RejectedExecutionException instead of throwing it to the caller.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class RejectionForwardingExecutor implements Executor {
    public final Executor delegate;
    public final ResultFuture future;

    public RejectionForwardingExecutor(Executor executor, ResultFuture resultFuture) {
        this.delegate = executor;
        this.future = resultFuture;
    }

    @Override
    public final void execute(Runnable runnable) {
        try {
            this.delegate.execute(runnable);
        } catch (RejectedExecutionException e) {
            this.future.setException(e);
        }
    }
}
