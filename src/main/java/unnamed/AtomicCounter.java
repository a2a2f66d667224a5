/*
 * Implements LongCounter on one AtomicLong: add and increment each do a single atomic update, and
 * sum reads the current value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class AtomicCounter extends AtomicLong
    implements LongCounter
{

    public AtomicCounter()
    {
    }

    public final void add(long l)
    {
        getAndAdd(l);
    }

    public final void increment()
    {
        getAndIncrement();
    }

    public final long sum()
    {
        return get();
    }
}
