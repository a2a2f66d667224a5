/*
 * Abstract Number base that updates its volatile long oOooooo and int OOooooo with
 * compare-and-swap through sun.misc.Unsafe. The static initializer obtains Unsafe and resolves
 * both field offsets once; casValue and tryLock then swap the fields atomically at those offsets.
 */
package unnamed;

import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.util.Random;

import sun.misc.Unsafe;

public abstract class ConcurrentCell extends Number {
    public static final ThreadLocal threadLocal = new ThreadLocal<>();
    public static final Random random = new Random();
    public static final int cpuCount = Runtime.getRuntime().availableProcessors();
    public static final Unsafe unsafe;
    public static final long valueOffset;
    public static final long stateOffset;
    // OOooooo and oOooooo are looked up by name in the static initializer
    public transient volatile int OOooooo;
    public transient volatile CounterCell[] cells;
    public transient volatile long oOooooo;

    /**
     * Unsafe.getUnsafe throws SecurityException for callers not loaded by the boot loader, so the
     * privileged UnsafeLookupAction is the fallback; failure there becomes a RuntimeException
     * carrying the cause.
     */
    public static Unsafe acquireUnsafe() {
        try {
            return Unsafe.getUnsafe();
        } catch (SecurityException e) {
            try {
                return (Unsafe)(AccessController.doPrivileged(new UnsafeLookupAction()));
            } catch (PrivilegedActionException ex) {
                throw new RuntimeException("Could not initialize intrinsics", ex.getCause());
            }
        }
    }

    public final boolean casValue(long expect, long update) {
        return unsafe.compareAndSwapLong(this, valueOffset, expect, update);
    }

    /**
     * Succeeds only if OOooooo is 0, setting it to 1; a second call fails until something stores 0
     * again.
     */
    public final boolean tryLock() {
        return unsafe.compareAndSwapInt(this, stateOffset, 0, 1);
    }

    static {
        try {
            unsafe = acquireUnsafe();
            valueOffset = unsafe.objectFieldOffset(ConcurrentCell.class.getDeclaredField("oOooooo"));
            stateOffset = unsafe.objectFieldOffset(ConcurrentCell.class.getDeclaredField("OOooooo"));
        } catch (Exception e) {
            // Any failure leaves the class unusable, because the Error aborts class
            // initialization.
            throw new Error(e);
        }
    }

}
