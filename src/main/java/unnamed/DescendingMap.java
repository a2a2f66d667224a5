/*
 * Presents the map from backingMap() in reverse key order without copying it: each first, last,
 * floor, ceiling, lower, higher and poll call goes to its mirror-image call on the backing map,
 * and head, tail and sub views are built on the backing map and flipped with descendingMap().
 * Plain Map operations reach the backing map through ForwardingMap via delegate(). The comparator,
 * key-set view and entry-set view are built on first request and cached in transient fields, while
 * values() builds a new view each time.
 */
package unnamed;

import com.google.common.collect.ForwardingMap;
import com.google.common.collect.Ordering;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.Set;
import java.util.SortedMap;

import javax.annotation.CheckForNull;

/**
 * Reversed view of the map returned by {@link #backingMap()}: every navigation call is answered
 * by the opposite call on the backing map.
 */
public abstract class DescendingMap extends ForwardingMap<Object, Object> implements NavigableMap<Object, Object> {
    /**
     * Lazily filled caches; keySet() and navigableKeySet() both return the object held in the
     * first field.
     */
    public transient NavigableKeySetView navigableKeySetCache;
    public transient Ordering<Object> reverseOrdering;
    public transient EntrySetView entrySetCache;

    public abstract NavigableMap backingMap();

    public abstract Iterator entryIterator();

    @Override
    public @CheckForNull Map.Entry<Object, Object> ceilingEntry(Object key) {
        return backingMap().floorEntry(key);
    }

    @Override
    public @CheckForNull Object ceilingKey(Object key) {
        return backingMap().floorKey(key);
    }

    /**
     * A backing map with no comparator is taken as natural order, so the reversed comparator puts
     * larger keys first: for keys 1, 2, 3 it ranks 3 before 2 before 1.
     */
    @Override
    public Comparator<Object> comparator() {
        Ordering<Object> result = reverseOrdering;
        if (result == null) {
            Comparator forwardCmp = backingMap().comparator();
            if (forwardCmp == null) {
                forwardCmp = Ordering.natural();
            }
            result = reverseOrdering = Ordering.from(forwardCmp).reverse();
        }
        return result;
    }

    @Override
    public NavigableSet<Object> descendingKeySet() {
        return backingMap().navigableKeySet();
    }

    @Override
    public NavigableMap<Object, Object> descendingMap() {
        return backingMap();
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        EntrySetView v = entrySetCache;
        if (v == null) {
            entrySetCache = v = new EntrySetView(this, 3);
        }

        return v;
    }

    @Override
    public @CheckForNull Map.Entry<Object, Object> firstEntry() {
        return backingMap().lastEntry();
    }

    @Override
    public Object firstKey() {
        return backingMap().lastKey();
    }

    @Override
    public @CheckForNull Map.Entry<Object, Object> floorEntry(Object key) {
        return backingMap().ceilingEntry(key);
    }

    @Override
    public @CheckForNull Object floorKey(Object key) {
        return backingMap().ceilingKey(key);
    }

    /**
     * The keys before toKey in this order are the backing map's keys after it: with backing keys
     * 1..5, headMap(3, false) here is backing tailMap(3, false) = {4, 5}, shown as 5, 4.
     */
    @Override
    public NavigableMap<Object, Object> headMap(Object toKey, boolean inclusive) {
        return backingMap().tailMap(toKey, inclusive).descendingMap();
    }

    @Override
    public @CheckForNull Map.Entry<Object, Object> higherEntry(Object key) {
        return backingMap().lowerEntry(key);
    }

    @Override
    public @CheckForNull Object higherKey(Object key) {
        return backingMap().lowerKey(key);
    }

    @Override
    public Set<Object> keySet() {
        return navigableKeySet();
    }

    @Override
    public @CheckForNull Map.Entry<Object, Object> lastEntry() {
        return backingMap().firstEntry();
    }

    @Override
    public Object lastKey() {
        return backingMap().firstKey();
    }

    @Override
    public @CheckForNull Map.Entry<Object, Object> lowerEntry(Object key) {
        return backingMap().higherEntry(key);
    }

    @Override
    public @CheckForNull Object lowerKey(Object key) {
        return backingMap().higherKey(key);
    }

    @Override
    public NavigableSet<Object> navigableKeySet() {
        NavigableKeySetView result = navigableKeySetCache;
        if (result == null) {
            navigableKeySetCache = result = new NavigableKeySetView(this);
        }

        return result;
    }

    @Override
    public @CheckForNull Map.Entry<Object, Object> pollFirstEntry() {
        return backingMap().pollLastEntry();
    }

    @Override
    public @CheckForNull Map.Entry<Object, Object> pollLastEntry() {
        return backingMap().pollFirstEntry();
    }

    /**
     * The bounds swap because the low end here is the high end of the backing map: with backing
     * keys 1..5, subMap(4, true, 2, false) becomes backing subMap(2, false, 4, true) = {3, 4},
     * shown as 4, 3.
     */
    @Override
    public NavigableMap<Object, Object> subMap(Object fromKey, boolean fromInclusive, Object toKey, boolean toInclusive) {
        return backingMap().subMap(toKey, toInclusive, fromKey, fromInclusive).descendingMap();
    }

    /**
     * Mirror of headMap: with backing keys 1..5, tailMap(3, true) is backing headMap(3, true) =
     * {1, 2, 3}, shown as 3, 2, 1.
     */
    @Override
    public NavigableMap<Object, Object> tailMap(Object fromKey, boolean inclusive) {
        return backingMap().headMap(fromKey, inclusive).descendingMap();
    }

    @Override
    public String toString() {
        return standardToString();
    }

    @Override
    public Collection<Object> values() {
        return new ValuesView(this);
    }

    /**
     * Final, so every call ForwardingMap forwards, such as get, put or size, reaches the backing
     * map.
     */
    @Override
    public final Map<Object, Object> delegate() {
        return backingMap();
    }

    @Override
    public SortedMap<Object, Object> headMap(Object toKey) {
        return headMap(toKey, false);
    }

    @Override
    public SortedMap<Object, Object> subMap(Object fromKey, Object toKey) {
        return subMap(fromKey, true, toKey, false);
    }

    @Override
    public SortedMap<Object, Object> tailMap(Object fromKey) {
        return tailMap(fromKey, true);
    }

}
