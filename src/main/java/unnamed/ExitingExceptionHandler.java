package unnamed;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * An uncaught exception handler that logs the exception and then exits the process.
 */
public final class ExitingExceptionHandler implements Thread.UncaughtExceptionHandler {

    public static final Logger logger = Logger.getLogger(ExitingExceptionHandler.class.getName());

    public final Runtime runtime;

    public ExitingExceptionHandler(Runtime runtime) {
        this.runtime = runtime;
    }

    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        try {
            // Locale.ROOT keeps the message format independent of the device locale.
            logger.log(
                    Level.SEVERE, String.format(Locale.ROOT, "Caught an exception in %s.  Shutting down.", t), e);
        } catch (Throwable errorInLogging) {
            // Logging failed, so fall back to standard error.
            System.err.println(e.getMessage());
            System.err.println(errorInLogging.getMessage());
        } finally {
            // This is in finally, so the process exits with status 1 even if both logging and the
            // fallback throw.
            runtime.exit(1);
        }
    }
}
