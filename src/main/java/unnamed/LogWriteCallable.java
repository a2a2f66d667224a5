/*
 * Writes one timestamped message to a log when called. The write is skipped while the controller's
 * CrashHandler reports that it is handling an exception.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class LogWriteCallable implements Callable<Void> {
  public final com.google.firebase.crashlytics.internal.common.oOooooo controller;
  public final long timestamp;
  public final String message;

  public LogWriteCallable(com.google.firebase.crashlytics.internal.common.oOooooo controller, long timestamp, String message) {
    this.controller = controller;
    this.timestamp = timestamp;
    this.message = message;
  }

  @Override
  public final Void call() {
    CrashHandler handler = this.controller.OoOOooo;
    // Skip writing while an exception is being handled.
    if (handler == null || !handler.handlingException.get()) {
      this.controller.oooOooo.writeToLog(this.timestamp, this.message);
    }
    // A Void callable must return null.
    return null;
  }
}
