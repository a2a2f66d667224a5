/*
 * Subclasses ReentrantReadWriteLock so that readLock and writeLock return views built from a Guava
 * CycleDetectingLockFactory over this same lock instead of the standard ones. Both views are
 * created once in the constructor. The graph node returned by getMonitor identifies this lock to
 * the factory.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.CycleDetectingLockFactory;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class CycleDetectingReadWriteLock extends ReentrantReadWriteLock
        implements LockOwnership {

    public final CycleDetectingReadLock readerView;
    public final CycleDetectingWriteLock writerView;

    public final CycleDetectingLockFactory.LockGraphNode monitor;

    public CycleDetectingReadWriteLock(
            CycleDetectingLockFactory cycleDetectingLockFactory,
            CycleDetectingLockFactory.LockGraphNode abstractGuard,
            boolean z) {
        // The flag is passed straight to ReentrantReadWriteLock, where true requests fair
        // ordering.
        super(z);
        this.readerView =
                new CycleDetectingReadLock(
                        cycleDetectingLockFactory, this);
        this.writerView =
                new CycleDetectingWriteLock(
                        cycleDetectingLockFactory, this);
        // A null node throws NullPointerException here, after both views have already been built.
        this.monitor = Preconditions.checkNotNull(abstractGuard);
    }

    @Override // unnamed.LockOwnership
    public final boolean isHeldByCurrentThread() {
        // Counts either mode, so a thread holding only read holds, at least one, still reports
        // ownership alongside a write holder.
        return isWriteLockedByCurrentThread() || getReadHoldCount() > 0;
    }

    @Override
    public final CycleDetectingLockFactory.LockGraphNode getMonitor() {
        return this.monitor;
    }

    @Override // java.util.concurrent.locks.ReentrantReadWriteLock
    public final ReentrantReadWriteLock.ReadLock readLock() {
        return this.readerView;
    }

    @Override // java.util.concurrent.locks.ReentrantReadWriteLock
    public final ReentrantReadWriteLock.WriteLock writeLock() {
        return this.writerView;
    }
}
