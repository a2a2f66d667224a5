/*
 * Attaches a closing exception to the primary one through a reflected addSuppressed, and logs a
 * warning naming the closeable if that call fails.
 */
package unnamed;

import com.google.common.io.Closeables;

import java.io.Closeable;
import java.lang.reflect.Method;
import java.util.logging.Level;

public final class SuppressingCloser implements SuppressionStrategy {
    public final Method addSuppressed;

    public SuppressingCloser(Method method) {
        this.addSuppressed = method;
    }

    @Override
    public final void suppress(Closeable closeable, Throwable th, Throwable th2) {
        // A throwable can't suppress itself, so this avoids a failing call and a needless warning.
        if (th == th2) {
            return;
        }
        try {
            this.addSuppressed.invoke(th, th2);
        } catch (Throwable th3) {
            // 42 is the length of the fixed prefix.
            Closeables.logger.log(Level.WARNING, MiscUtils2.concatWithCapacity(String.valueOf(closeable).length() + 42, "Suppressing exception thrown when closing ", String.valueOf(closeable)), th2);
        }
    }
}
