/*
 * Walks a MinMaxPriorityQueue's backing array by index, and lets remove() delete the last returned
 * element without skipping or repeating any other. When a removal reports a move, the moved
 * element goes into a forward deque that next() drains after the array runs out. The replaced
 * element goes into a deferred list, and advanceTo skips its entries when the cursor reaches them.
 * Each call compares the queue's modCount with a copy that only remove() raises, so a change made
 * outside the iterator throws ConcurrentModificationException.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.MinMaxPriorityQueue;

import java.util.AbstractCollection;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;

/**
 * Iterator over a {@link MinMaxPriorityQueue} that supports removal while iterating.
 */
public final class MinMaxQueueIterator implements Iterator<Object> {
    /**
     * next() sets this and remove() clears it, so remove() is allowed at most once per returned
     * element.
     */
    public boolean canRemove;
    /**
     * Created together with forwardDeque at the first removal that reports a move, and empty until
     * then.
     */
    public ArrayList deferredElements;
    /**
     * Holds the element last taken from forwardDeque, so remove() can find it in the array by
     * identity.
     */
    public Object nextElement;
    public ArrayDeque forwardDeque;
    public final MinMaxPriorityQueue queue;
    /**
     * Starts at -1 so the first advanceTo begins at index 0. A value equal to the queue size means
     * the last element came from forwardDeque.
     */
    public int lastReturnedIndex;
    public int nextIndex;
    public int expectedModCount;

    public MinMaxQueueIterator(MinMaxPriorityQueue queue) {
        this.queue = queue;
        this.lastReturnedIndex = -1;
        this.nextIndex = -1;
        this.expectedModCount = queue.modCount;
    }

    /** Removes the first element that is the very same instance as {@code element}; returns whether one was found. */
    public static boolean removeExact(AbstractCollection collection, Object element) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            // Uses identity, not equals, so an equal but distinct element stays in the collection.
            if (it.next() == element) {
                it.remove();
                return true;
            }
        }
        return false;
    }

    /**
     * Moves nextIndex forward to i and never back, then past each following array element that is
     * found in deferredElements and removed from it. Example: the list holds the element at index
     * 4, so advanceTo(4) drops it from the list and sets nextIndex to 5.
     */
    public final void advanceTo(int i) {
        if (this.nextIndex < i) {
            if (this.deferredElements != null) {
                while (true) {
                    MinMaxPriorityQueue minMaxPriorityQueue = this.queue;
                    if (i >= minMaxPriorityQueue.size() || !removeExact(this.deferredElements, minMaxPriorityQueue.elementData(i))) {
                        break;
                    }
                    i++;
                }
            }
            this.nextIndex = i;
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        MinMaxPriorityQueue minMaxPriorityQueue = this.queue;
        if (minMaxPriorityQueue.modCount == this.expectedModCount) {
            advanceTo(this.lastReturnedIndex + 1);
            if (this.nextIndex < minMaxPriorityQueue.size()) {
                return true;
            }
            ArrayDeque arrayDeque = this.forwardDeque;
            return arrayDeque != null && !arrayDeque.isEmpty();
        }
        throw new ConcurrentModificationException();
    }

    @Override // java.util.Iterator
    public final Object next() {
        MinMaxPriorityQueue minMaxPriorityQueue = this.queue;
        if (minMaxPriorityQueue.modCount == this.expectedModCount) {
            advanceTo(this.lastReturnedIndex + 1);
            if (this.nextIndex < minMaxPriorityQueue.size()) {
                int i = this.nextIndex;
                this.lastReturnedIndex = i;
                this.canRemove = true;
                return minMaxPriorityQueue.elementData(i);
            }
            if (this.forwardDeque != null) {
                // Sets the cursor past the array so that remove() takes the identity-search
                // branch.
                this.lastReturnedIndex = minMaxPriorityQueue.size();
                Object poll = this.forwardDeque.poll();
                this.nextElement = poll;
                if (poll != null) {
                    this.canRemove = true;
                    return poll;
                }
            }
            throw new NoSuchElementException("iterator moved past last element in queue.");
        }
        throw new ConcurrentModificationException();
    }

    @Override // java.util.Iterator
    public final void remove() {
        QueueMove move;
        Checks.checkRemove(this.canRemove);
        MinMaxPriorityQueue minMaxPriorityQueue = this.queue;
        int i = minMaxPriorityQueue.modCount;
        int i2 = this.expectedModCount;
        if (i != i2) {
            throw new ConcurrentModificationException();
        }
        boolean z = false;
        this.canRemove = false;
        // Counts this iterator's own removal so that its next check still matches.
        this.expectedModCount = i2 + 1;
        if (this.lastReturnedIndex < minMaxPriorityQueue.size()) {
            move = minMaxPriorityQueue.removeAt(this.lastReturnedIndex);
            if (move != null) {
                Object obj = move.replaced;
                Object obj2 = move.moved;
                if (this.forwardDeque == null || this.deferredElements == null) {
                    this.forwardDeque = new ArrayDeque();
                    this.deferredElements = new ArrayList(3);
                }
                // A moved element is queued to be returned later, unless it was already listed for
                // skipping, in which case both entries cancel out.
                if (!removeExact(this.deferredElements, obj2)) {
                    this.forwardDeque.add(obj2);
                }
                // The replaced element is skipped later, unless it was still waiting in the deque,
                // in which case it is simply taken out of the deque.
                if (!removeExact(this.forwardDeque, obj)) {
                    this.deferredElements.add(obj);
                }
            }
            // Both indices step back, so the next call looks at the same slot again, which after
            // the removal may hold another element.
            this.lastReturnedIndex--;
            this.nextIndex--;
            return;
        }
        Object obj3 = this.nextElement;
        Objects.requireNonNull(obj3);
        // Searches the raw array by identity, because the element's position is not tracked once
        // it has left the deque.
        for (int i5 = 0; i5 < minMaxPriorityQueue.size; i5++) {
            if (minMaxPriorityQueue.queue[i5] == obj3) {
                minMaxPriorityQueue.removeAt(i5);
                z = true;
                break;
            }
        }
        // Throws IllegalStateException if the deque element is no longer in the queue.
        Preconditions.checkState(z);
        this.nextElement = null;
    }
}
