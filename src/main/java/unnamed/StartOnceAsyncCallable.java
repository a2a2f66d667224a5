/*
 * Runs the wrapped async callable only when stateRef.compareAndSet moves the shared state from
 * NOT_RUN to STARTED. Any call after that, or a call made once something else has changed the
 * state, gets an already-cancelled future instead.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class StartOnceAsyncCallable implements AsyncCallable {
  public final TaskStateReference stateRef;
  public final AsyncCallable delegateCallable;

  public StartOnceAsyncCallable(TaskStateReference stateRef, AsyncCallable delegateCallable) {
    this.stateRef = stateRef;
    this.delegateCallable = delegateCallable;
  }

  @Override
  public ListenableFuture call() throws Exception {
    if (stateRef.compareAndSet(TaskRunState.NOT_RUN, TaskRunState.STARTED)) {
      return delegateCallable.call();
    } else {
      return Futures.immediateCancelledFuture();
    }
  }

  @Override
  public String toString() {
    // Delegating makes this wrapper print as the task it wraps.
    return delegateCallable.toString();
  }
}
