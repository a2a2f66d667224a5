/*
 * Single-method interface that takes a Closeable and two throwables; each implementation decides
 * what suppress does with them.
 */
package unnamed;

import java.io.Closeable;

public interface SuppressionStrategy {
    void suppress(Closeable closeable, Throwable th, Throwable th2);
}
