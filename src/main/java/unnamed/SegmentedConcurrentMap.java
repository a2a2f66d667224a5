/*
 * Implements a thread-safe map that splits its entries across a power-of-two number of segments,
 * each with its own lock and hash table. A key's spread hash picks the segment from its top bits
 * and the bucket from its low bits. Writes lock only that one segment, while get and containsKey
 * read without locking and call postReadCleanup afterward. Entries whose key or value reads as
 * null are treated as gone, so they are skipped, drained or unlinked. Whole-map queries such as
 * size, isEmpty and containsValue read per-segment counters without locking, so they give a
 * snapshot while other threads are writing.
 */
package unnamed;

import com.google.common.base.Equivalence;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Iterators;
import com.google.common.collect.MapMaker;
import com.google.common.primitives.Ints;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SegmentedConcurrentMap
        extends AbstractMap
        implements ConcurrentMap, Serializable {
    public static final UnsetValueReference UNSET_VALUE_REFERENCE = new UnsetValueReference();
    /**
     * Creates each segment and supplies the value equivalence that containsValue, remove and
     * replace use to compare values.
     */
    public final transient SegmentFactory segmentFactory;
    public final int concurrencyLevel;
    /**
     * Together with segmentShift, this selects a segment from the top bits of a hash; see
     * segmentFor.
     */
    public final transient int segmentMask;
    public final transient int segmentShift;
    public final transient Segment[] segments;

    /**
     * The three views are built on first request and then reused.
     */
    public transient MapSetView keySetView;
    public transient MapSetView entrySetView;
    public transient MapValuesView valuesView;
    /**
     * Used for both hashing and comparing keys. It comes from the builder, or from the
     * builder-derived default when none was set.
     */
    public final Equivalence keyEquivalence;

    public SegmentedConcurrentMap(MapMaker mapMaker,
                                  SegmentFactory segmentFactory) {
        // -1 means "not set" on the builder
        int level = mapMaker.oOooooo;
        // The level defaults to 4 and is capped at 65536, which limits the map to at most 2^16
        // segments.
        concurrencyLevel = Math.min(level == -1 ? 4 : level, 65536);
        keyEquivalence = MoreObjects.firstNonNull(mapMaker.OoOoooo,
                mapMaker.ooooooo().ooooooo());
        this.segmentFactory = segmentFactory;

        int c = mapMaker.Ooooooo;
        // The initial capacity defaults to 16 and is capped at 2^30.
        c = Math.min(c == -1 ? 16 : c, 1073741824);

        int segmentShift = 0, segmentCount;
        // segmentCount becomes the smallest power of two at or above concurrencyLevel, and the
        // loop counts its bits. For example, level 4 gives 4 segments, a local shift of 2, a
        // stored shift of 30 and a mask of 3. With one segment the shift is 32, which Java reduces
        // to 0, but the mask of 0 still selects segment 0.
        for (segmentCount = 1; segmentCount < concurrencyLevel;
             segmentCount <<= 1) {
            segmentShift++;
        }
        this.segmentShift = 32 - segmentShift;
        segmentMask = segmentCount - 1;
        segments = new Segment[segmentCount];

        // Capacity per segment is the ceiling of c / segmentCount, rounded up to a power of two.
        // For example, c = 16 with 4 segments gives 4 each, while c = 17 gives 5, which rounds up
        // to 8.
        int segmentCapacity = c / segmentCount;
        if (segmentCount * segmentCapacity < c) {
            segmentCapacity++;
        }
        int segmentSize = 1;

        while (segmentSize < segmentCapacity) {
            segmentSize <<= 1;
        }

        // Every slot is filled before the constructor returns, so segmentFor never returns null.
        for (int i = 0; i < segments.length; i++) {
            segments[i] = this.segmentFactory.newSegment(this, segmentSize);
        }
    }

    /**
     * The size() value is only an initial capacity; if the iterator yields a different number of
     * elements, the list simply grows.
     */
    public static ArrayList copyIntoList(AbstractCollection<?> abstractCollection) {
        ArrayList list = new ArrayList(abstractCollection.size());
        Iterators.addAll(list, abstractCollection.iterator());
        return list;
    }

    // Spreads the bits of the key's hash so that segment and bucket indices are well distributed.
    public final int hash(Object key) {
        // Mixing matters because segmentFor takes the high bits and buckets take the low bits. A
        // raw hashCode that varies in only one region would crowd entries into few segments or
        // buckets.
        int h = keyEquivalence.hash(key);
        h += (h << 15) ^ 0xffffcd7d;
        h ^= h >>> 10;
        h += h << 3;
        h ^= h >>> 6;
        h += (h << 2) + (h << 14);
        return h ^ (h >>> 16);
    }

    @Override
    public final void clear() {
        // Segments are cleared one at a time under their own locks, so clear is not atomic.
        // Entries put into a segment after it was cleared, or into one that was skipped as empty,
        // remain.
        for (Segment segment : segments) {
            if (segment.count != 0) {
                segment.lock();
                try {
                    AtomicReferenceArray atomicReferenceArray =
                            segment.table;
                    for (int i = 0; i < atomicReferenceArray.length(); ++i) {
                        atomicReferenceArray.set(i, null);
                    }
                    // modCount is bumped so that the passes in containsValue and isEmpty notice
                    // the change.
                    segment.clearReferenceQueues();
                    segment.readCount.set(0);
                    ++segment.modCount;
                    segment.count = 0;
                } finally {
                    segment.unlock();
                }
            }
        }
    }

    @Override
    public final boolean containsKey(Object object) {
        // put rejects null keys, so a null lookup answers false instead of throwing.
        if (object == null) {
            return false;
        }
        int n = this.hash(object);
        Segment segment = this.segmentFor(n);
        try {
            // An empty segment returns at once without scanning, and the finally block still runs
            // postReadCleanup.
            if (segment.count == 0) {
                return false;
            }
            ReferenceEntry referenceEntry = segment.getLiveEntry(n, object);
            // An entry whose value reads as null counts as absent.
            return referenceEntry != null && referenceEntry.getValue() != null;
        } finally {
            segment.postReadCleanup();
        }
    }

    @Override
    public final boolean containsValue(Object object) {
        if (object == null) {
            return false;
        }
        Segment[] segmentArray = segments;
        // Starting at -1 means the first pass can never match the sum, so comparisons begin on the
        // second pass.
        long l = -1L;
        // Retry until two consecutive passes see the same total modification count.
        for (int i = 0; i < 3; ++i) {
            long l2 = 0L;
            for (Segment segment : segmentArray) {
                int n = segment.count;
                AtomicReferenceArray atomicReferenceArray = segment.table;
                for (int j = 0; j < atomicReferenceArray.length();
                     ++j) {
                    for (ReferenceEntry referenceEntry =
                         (ReferenceEntry) atomicReferenceArray.get(j);
                         referenceEntry != null;
                         referenceEntry =
                                 referenceEntry.getNext()) {
                        Object object2;
                        object2 = referenceEntry.getKey();
                        // A null key or value marks a stale entry: the segment is asked to drain
                        // its queues and the entry is skipped.
                        if (object2 == null) {
                            segment.tryDrainReferenceQueues();
                            object2 = null;
                        } else {
                            object2 = referenceEntry.getValue();
                            if (object2 == null) {
                                segment.tryDrainReferenceQueues();
                                object2 = null;
                            }
                        }
                        if (object2 == null)
                            continue;
                        // Values are compared with the value equivalence from segmentFactory
                        // rather than with equals.
                        if (segmentFactory.valueStrength()
                                .ooooooo()
                                .equivalent(object, object2)) {
                            return true;
                        }
                    }
                }
                l2 += (long) segment.modCount;
            }
            // modCount only grows, so equal sums on two passes mean no write happened between them
            // and the miss can be trusted. After three passes without agreement, the method
            // returns false anyway.
            if (l2 == l) {
                return false;
            }
            l = l2;
        }
        return false;
    }

    @Override
    public final Set entrySet() {
        MapSetView mapSetView = this.entrySetView;
        return mapSetView != null ? mapSetView : (entrySetView = new MapSetView(this, 0));
    }

    @Override
    public final Object get(Object object) {
        // Null keys are never stored, so the lookup is skipped.
        if (object == null)
            return null;
        int n = this.hash(object);
        Segment segment = this.segmentFor(n);
        try {
            ReferenceEntry referenceEntry = segment.getLiveEntry(n, object);
            if (referenceEntry == null) {
                return null;
            }
            Object value = referenceEntry.getValue();
            // A found entry with a null value has lost its value. Queues are drained, but null is
            // still returned as if the key were absent.
            if (value == null) {
                segment.tryDrainReferenceQueues();
            }
            return value;
        } finally {
            segment.postReadCleanup();
        }
    }

    @Override
    public final boolean isEmpty() {
        Segment[] segmentArray = segments;
        long l = 0L;

        // The first pass returns false at any non-zero count and sums the modCounts.
        for (int i = 0; i < segmentArray.length; ++i) {
            if (segmentArray[i].count != 0) {
                return false;
            }
            l += (long) segmentArray[i].modCount;
        }
        // If any segment was ever modified, a second pass subtracts the modCounts again. A
        // non-zero remainder means a write slipped in between; for example, sums of 5 and then 6
        // leave -1, so false is returned.
        if (l != 0L) {
            for (int i = 0; i < segmentArray.length; ++i) {
                if (segmentArray[i].count != 0) {
                    return false;
                }
                l -= (long) segmentArray[i].modCount;
            }
            if (l != 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Set keySet() {
        MapSetView mapSetView = this.keySetView;
        return mapSetView != null ? mapSetView : (keySetView = new MapSetView(this, 1));
    }

    public final Segment segmentFor(int n) {
        // For example, with 4 segments the shift is 30, so a hash whose top two bits are 10 lands
        // in segment 2. Buckets use the low bits instead, which keeps the two choices independent.
        return this.segments[n >>> this.segmentShift & this.segmentMask];
    }

    @Override
    public final Object put(Object object, Object object2) {
        // Null keys and values are rejected with a NullPointerException.
        Preconditions.checkNotNull(object);
        Preconditions.checkNotNull(object2);
        int n = this.hash(object);
        // The only difference from putIfAbsent is the false passed here instead of true.
        return this.segmentFor(n).put(object, false, object2, n);
    }

    @Override
    public final void putAll(Map map) {
        // Entries are inserted one at a time, so a null key or value partway through throws after
        // the earlier entries have already been added.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            this.put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public final Object putIfAbsent(Object object, Object object2) {
        Preconditions.checkNotNull(object);
        Preconditions.checkNotNull(object2);
        int n = this.hash(object);
        return this.segmentFor(n).put(object, true, object2, n);
    }

    @Override
    public final Object remove(Object object) {
        if (object == null)
            return null;
        int n = this.hash(object);
        Segment segment = this.segmentFor(n);
        // preWriteCleanup runs under the lock before the chain is read.
        segment.lock();
        try {
            segment.preWriteCleanup();
            AtomicReferenceArray table = segment.table;
            // The mask takes the low bits of the hash; for example, a table of length 8 uses hash
            // & 7.
            int index = (table.length() - 1) & n;
            ReferenceEntry entry;
            ReferenceEntry first = entry = (ReferenceEntry) table.get(index);
            for (; entry != null; entry = entry.getNext()) {
                Object key = entry.getKey();
                // The stored hash is compared first as a cheap filter. A null key marks a
                // reclaimed entry, which the search skips.
                if (entry.getHash() == n && key != null && segment.map.keyEquivalence.equivalent(object, key)) {
                    Object value = entry.getValue();
                    if (value != null || entry.getValue() == null) {
                        segment.modCount++;
                        // removeFromChain returns the new head of the bucket chain, which is
                        // written back into the table before count is lowered.
                        ReferenceEntry newFirst = segment.removeFromChain(first, entry);
                        int newCount = segment.count - 1;
                        table.set(index, newFirst);
                        segment.count = newCount;
                        return value;
                    }
                    return null;
                }
            }
            return null;
        } finally {
            segment.unlock();
        }
    }

    @Override
    public final boolean remove(Object object, Object object2) {
        // Null keys and values are never stored, so a null argument can never match a mapping.
        if (object == null || object2 == null) {
            return false;
        }
        int n = this.hash(object);
        Segment segment = this.segmentFor(n);
        segment.lock();
        try {
            segment.preWriteCleanup();
            AtomicReferenceArray table = segment.table;
            int index = (table.length() - 1) & n;
            ReferenceEntry entry;
            ReferenceEntry first = entry = (ReferenceEntry) table.get(index);
            for (; entry != null; entry = entry.getNext()) {
                Object key = entry.getKey();
                if (entry.getHash() == n && key != null && segment.map.keyEquivalence.equivalent(object, key)) {
                    Object value = entry.getValue();
                    boolean removed = false;
                    // If a live value does not match, the entry stays in place and the method
                    // returns false.
                    if (segment.map.segmentFactory.valueStrength().ooooooo().equivalent(object2, value)) {
                        removed = true;
                    } else if (entry.getValue() != null) {
                        return false;
                    }
                    // Entries whose value has been collected are removed as well.
                    segment.modCount++;
                    ReferenceEntry newFirst = segment.removeFromChain(first, entry);
                    int newCount = segment.count - 1;
                    table.set(index, newFirst);
                    segment.count = newCount;
                    // Returns true only when the value matched, even though an entry with a
                    // reclaimed value is also unlinked.
                    return removed;
                }
            }
            return false;
        } finally {
            segment.unlock();
        }
    }

    @Override
    public final boolean replace(Object object, Object object2, Object object3) {
        Preconditions.checkNotNull(object);
        Preconditions.checkNotNull(object3);
        // A null expected value can never equal a stored value, so the method answers false. A
        // null key or a null new value still throws.
        if (object2 == null) {
            return false;
        }
        int n = this.hash(object);
        Segment segment = this.segmentFor(n);
        segment.lock();
        try {
            segment.preWriteCleanup();
            AtomicReferenceArray table = segment.table;
            int index = (table.length() - 1) & n;
            ReferenceEntry entry;
            ReferenceEntry first = entry = (ReferenceEntry) table.get(index);
            for (; entry != null; entry = entry.getNext()) {
                Object key = entry.getKey();
                if (entry.getHash() == n && key != null && segment.map.keyEquivalence.equivalent(object, key)) {
                    Object value = entry.getValue();
                    // A value that reads as null marks a reclaimed entry. It is unlinked and
                    // reported as not replaced.
                    if (value == null) {
                        if (entry.getValue() == null) {
                            segment.modCount++;
                            ReferenceEntry newFirst = segment.removeFromChain(first, entry);
                            int newCount = segment.count - 1;
                            table.set(index, newFirst);
                            segment.count = newCount;
                        }
                        return false;
                    }
                    // The value is swapped through setValue only when the old value matches, and
                    // modCount is bumped for that change.
                    if (segment.map.segmentFactory.valueStrength().ooooooo().equivalent(object2, value)) {
                        segment.modCount++;
                        segment.setValue(entry, object3);
                        return true;
                    }
                    return false;
                }
            }
            return false;
        } finally {
            segment.unlock();
        }
    }

    @Override
    public final Object replace(Object object, Object object2) {
        Preconditions.checkNotNull(object);
        Preconditions.checkNotNull(object2);
        int n = this.hash(object);
        Segment segment = this.segmentFor(n);
        segment.lock();
        try {
            segment.preWriteCleanup();
            AtomicReferenceArray table = segment.table;
            int index = (table.length() - 1) & n;
            ReferenceEntry entry;
            ReferenceEntry first = entry = (ReferenceEntry) table.get(index);
            for (; entry != null; entry = entry.getNext()) {
                Object key = entry.getKey();
                if (entry.getHash() == n && key != null && segment.map.keyEquivalence.equivalent(object, key)) {
                    Object value = entry.getValue();
                    if (value == null) {
                        if (entry.getValue() == null) {
                            segment.modCount++;
                            ReferenceEntry newFirst = segment.removeFromChain(first, entry);
                            int newCount = segment.count - 1;
                            table.set(index, newFirst);
                            segment.count = newCount;
                        }
                        return null;
                    }
                    // Any live value is overwritten and the previous one is returned. A missing
                    // key returns null and inserts nothing.
                    segment.modCount++;
                    segment.setValue(entry, object2);
                    return value;
                }
            }
            return null;
        } finally {
            segment.unlock();
        }
    }

    @Override
    public final int size() {
        Segment[] segmentArray = segments;
        long l = 0L;
        // Counts are read without locking. The long sum is clamped to Integer.MAX_VALUE by
        // saturatedCast.
        for (int i = 0; i < segmentArray.length; ++i) {
            l += (long) segmentArray[i].count;
        }
        return Ints.saturatedCast(l);
    }

    @Override
    public final Collection values() {
        MapValuesView mapValuesView = this.valuesView;
        return mapValuesView != null ? mapValuesView : (valuesView = new MapValuesView(this, 7));
    }
}
