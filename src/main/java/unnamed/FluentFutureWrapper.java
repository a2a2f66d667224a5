/*
 * Adapts any ListenableFuture to Guava's FluentFuture type by forwarding each Future and listener
 * method, plus toString, to the wrapped future. It keeps no state of its own, so cancellation,
 * completion and results are exactly those of the delegate. Cancelling through either object
 * affects both.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class FluentFutureWrapper extends FluentFuture {
    public final ListenableFuture delegate;

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return this.delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(timeout, unit);
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }

    public FluentFutureWrapper(ListenableFuture listenablefuture) {
        // checkNotNull throws a NullPointerException here, at construction, instead of on the
        // first forwarded call.
        this.delegate = Preconditions.checkNotNull(listenablefuture);
    }
}
