/*
 * Read-lock view of a CycleDetectingReadWriteLock that brackets every acquisition with two static
 * factory hooks. Before each lock, lockInterruptibly or tryLock attempt it calls ooooooo with the
 * factory and the lock node. Afterwards it calls Ooooooo with the node in a finally block, so that
 * call runs whether the attempt succeeds, returns false, is interrupted or throws. unlock calls no
 * pre-acquisition hook and runs Ooooooo only after releasing.
 */
package unnamed;

import com.google.common.util.concurrent.CycleDetectingLockFactory;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/** Read lock that reports acquisitions and lock state changes to its {@link CycleDetectingLockFactory}. */
public final class CycleDetectingReadLock extends ReentrantReadWriteLock.ReadLock {
  public final CycleDetectingLockFactory lockFactory;
  public final CycleDetectingReadWriteLock lockNode;

  public CycleDetectingReadLock(
      CycleDetectingLockFactory lockFactory, CycleDetectingReadWriteLock readWriteLock) {
    // Passing the lock node to super makes this view share that lock's synchronizer, so read holds
    // taken here count against the same read-write lock.
    super(readWriteLock);
    this.lockFactory = lockFactory;
    this.lockNode = readWriteLock;
  }

  @Override
  public void lock() {
    final CycleDetectingLockFactory lockFactory = this.lockFactory;
    final CycleDetectingReadWriteLock lockNode = this.lockNode;

    // The pre-hook runs before super.lock() can block, so it runs even if this thread then waits
    // indefinitely.
    CycleDetectingLockFactory.ooooooo(lockFactory, lockNode);
    try {
      super.lock();
    } finally {
      CycleDetectingLockFactory.Ooooooo(lockNode);
    }
  }

  @Override
  public void lockInterruptibly() throws InterruptedException {
    final CycleDetectingLockFactory lockFactory = this.lockFactory;
    final CycleDetectingReadWriteLock lockNode = this.lockNode;

    CycleDetectingLockFactory.ooooooo(lockFactory, lockNode);
    try {
      super.lockInterruptibly();
    } finally {
      CycleDetectingLockFactory.Ooooooo(lockNode);
    }
  }

  @Override
  public boolean tryLock() {
    final CycleDetectingLockFactory lockFactory = this.lockFactory;
    final CycleDetectingReadWriteLock lockNode = this.lockNode;

    CycleDetectingLockFactory.ooooooo(lockFactory, lockNode);
    try {
      // The result is returned only after the finally block has run Ooooooo, including when
      // tryLock returns false.
      return super.tryLock();
    } finally {
      CycleDetectingLockFactory.Ooooooo(lockNode);
    }
  }

  @Override
  public void unlock() {
    final CycleDetectingReadWriteLock lockNode = this.lockNode;

    try {
      // Ooooooo still runs if super.unlock() throws, for example IllegalMonitorStateException when
      // this thread holds no read lock.
      super.unlock();
    } finally {
      CycleDetectingLockFactory.Ooooooo(lockNode);
    }
  }

  @Override
  public boolean tryLock(long timeout, TimeUnit unit) throws InterruptedException {
    final CycleDetectingLockFactory lockFactory = this.lockFactory;
    final CycleDetectingReadWriteLock lockNode = this.lockNode;

    CycleDetectingLockFactory.ooooooo(lockFactory, lockNode);
    try {
      return super.tryLock(timeout, unit);
    } finally {
      CycleDetectingLockFactory.Ooooooo(lockNode);
    }
  }
}
