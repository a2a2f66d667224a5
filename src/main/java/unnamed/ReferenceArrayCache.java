/*
 * Fixed-size cache that lazily fills each index with a value from the supplier and holds it
 * through an IndexedReference registered with a reference queue, so a value that has been
 * collected is recomputed on the next lookup. Slots are replaced with compare-and-set, letting
 * concurrent getAt calls return a value another thread stored, and each miss also clears slots
 * whose referents were collected.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;

import java.lang.ref.ReferenceQueue;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ReferenceArrayCache extends IndexedCache {
    public final int capacity;
    public final AtomicReferenceArray entries;
    public final ReferenceQueue referenceQueue = new ReferenceQueue();
    public final Supplier supplier;

    public ReferenceArrayCache(int minIndex, Supplier supplier) {
        super(minIndex);

        // A mask of -1 leaves the size unbounded.
        capacity = mask == -1 ? Integer.MAX_VALUE : mask + 1;
        entries = new AtomicReferenceArray(capacity);

        this.supplier = supplier;
    }

    @Override
    public final Object getAt(int index) {
        // Bounds are checked only when capacity is finite: with capacity 8, index 8 throws
        // IndexOutOfBoundsException.
        if (capacity != Integer.MAX_VALUE) {
            Preconditions.checkElementIndex(index, capacity);
        }

        AtomicReferenceArray<IndexedReference> entries = this.entries;

        IndexedReference ref = entries.get(index);
        Object value = ref == null ? null : ref.get();

        if (value != null) {
            return value;
        } else {
            // The value is computed before any swap, so a thread that loses the race to another
            // thread's live value discards its own.
            Object newValue = supplier.get();

            ReferenceQueue referenceQueue = this.referenceQueue;
            IndexedReference created = new IndexedReference(newValue, index, referenceQueue);

            while (true) {
                // CAS from the observed `ref` to the new reference.
                if (entries.compareAndSet(index, ref, created)) {
                    break;
                }

                // If the slot changed but its referent is already collected, the loop retries the
                // swap against the newer reference.
                IndexedReference current = entries.get(index);
                if (current != ref) {
                    ref = current;
                    value = ref == null ? null : ref.get();

                    // If another thread has started re-populating the cache, return their
                    // computed value.
                    if (value != null) {
                        return value;
                    }
                }
            }

            // Clear the slots of references whose values were collected.
            while ((ref = (IndexedReference) referenceQueue.poll()) != null) {
                int intIndex = ref.index;

                while (true) {
                    // Only a slot that still holds the queued reference is cleared; a slot already
                    // replaced is left alone.
                    if (entries.compareAndSet(intIndex, ref, null)) {
                        break;
                    }

                    if (entries.get(intIndex) != ref) {
                        break;
                    }
                }
            }

            return newValue;
        }
    }

    @Override
    public final int size() {
        return capacity;
    }
}
