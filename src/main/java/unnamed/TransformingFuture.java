/*
 * Presents a source future's result through a function. Cancellation and status queries go
 * straight to the source, while each get applies the function again to the source's value. Any
 * Throwable from the function, Errors included, is wrapped in an ExecutionException, so callers
 * handle failures of the source and of the conversion the same way.
 */
package unnamed;

import com.google.common.base.Function;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TransformingFuture implements Future {
  public final Future sourceFuture;
  public final Function function;

  public TransformingFuture(Future sourceFuture, Function function) {
    this.sourceFuture = sourceFuture;
    this.function = function;
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    return sourceFuture.cancel(mayInterruptIfRunning);
  }

  @Override
  public boolean isCancelled() {
    return sourceFuture.isCancelled();
  }

  @Override
  public boolean isDone() {
    return sourceFuture.isDone();
  }

  /**
   * Applies the function to the result of {@link #sourceFuture}.
   */
  @Override
  public Object get() throws InterruptedException, ExecutionException {
    return hackyApply(sourceFuture.get());
  }

  /**
   * Applies the function to the result of {@link #sourceFuture}.
   */
  @Override
  public Object get(long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    return hackyApply(sourceFuture.get(timeout, unit));
  }

  /**
   * The converted value is not cached, so two get calls run the function twice. isDone can be true
   * while the function would still fail.
   */
  private Object hackyApply(Object in) throws ExecutionException {
    try {
      return function.apply(in);
    } catch (Throwable t) {
      throw new ExecutionException(t);
    }
  }
}
