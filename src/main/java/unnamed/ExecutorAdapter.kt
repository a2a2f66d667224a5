/*
 * Runs a Runnable in the way chosen by kind. Kinds 0 and 1 start a new thread named after the
 * target Guava service. Kind 2 posts to an Android Handler. Any other kind wraps the Runnable in
 * DelegatingRunnable with 1 and passes it to the target Executor. A target that doesn't match its
 * kind throws ClassCastException.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import com.google.common.util.concurrent.AbstractExecutionThreadService
import com.google.common.util.concurrent.AbstractIdleService
import com.google.common.util.concurrent.MoreExecutors
import java.util.concurrent.Executor

class ExecutorAdapter(
  val target: Any,
  val kind: Int
) : Executor {
  /**
   * With no arguments, the adapter posts to a Handler on the main looper.
   */
  constructor() : this(Handler(Looper.getMainLooper()), 2)

  override fun execute(runnable: Runnable) {
    when (kind) {
      0 -> {
        val service = target as AbstractExecutionThreadService
        val thread = MoreExecutors.newThread(service.serviceName(), runnable)
        thread.start()
        Unit
      }
      1 -> {
        val service = target as AbstractIdleService
        val thread = MoreExecutors.newThread(service.threadNameSupplier.get(), runnable)
        thread.start()
        Unit
      }
      2 -> {
        val handler = target as Handler
        handler.post(runnable)
        Unit
      }
      else -> {
        val executor = target as Executor
        executor.execute(DelegatingRunnable(runnable, 1))
        Unit
      }
    }
  }
}
