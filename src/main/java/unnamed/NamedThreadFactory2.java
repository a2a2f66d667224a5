/*
 * Thread factory that wraps each task in a TaskRunnable carrying this factory, builds the thread
 * with the JDK default factory, then renames it with the prefix and a running number.
 */
package unnamed;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory2 implements ThreadFactory {
    public static final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final AtomicLong threadCount = new AtomicLong();
    public final String namePrefix;
    public final int flags;
    public final StrictMode.ThreadPolicy policy;

    public NamedThreadFactory2(String namePrefix, int flags, StrictMode.ThreadPolicy threadPolicy) {
        this.namePrefix = namePrefix;
        this.flags = flags;
        this.policy = threadPolicy;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // The wrapper receives kind 16 and this factory, so the thread runs the wrapper rather
        // than the raw task.
        TaskRunnable task = new TaskRunnable(16, this, runnable);
        Thread newThread = defaultFactory.newThread(task);
        Locale locale = Locale.ROOT;
        String str = this.namePrefix;
        // getAndIncrement gives each call a distinct number from 0 up, even across threads: prefix
        // "io" yields "io Thread #0", then "io Thread #1".
        long andIncrement = this.threadCount.getAndIncrement();
        newThread.setName(str + " Thread #" + andIncrement);
        return newThread;
    }
}
