/*
 * Skeletal Guava Multimap that builds each view (asMap, entries, keys, keySet, values) once
 * through an abstract factory method and caches it in a transient field, so later calls return the
 * same object. Lookups and removals read the per-key collections of the asMap view, while put and
 * both putAll forms add through the collection returned by get(key). Equality, hash code and
 * string form all delegate to asMap(). Concrete subclasses must supply get, size, removeAll and
 * the create* factories.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.Iterators;
import com.google.common.collect.Multimap;
import com.google.common.collect.Multiset;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class AbstractMultimap implements Multimap {
    /**
     * Cached views stay null until first requested; being transient, they are null again after
     * deserialization and are then recreated on demand.
     */
    public transient Map asMapView;
    public transient Multiset keyMultiset;
    public transient Collection valuesView;

    public transient Set keySetView;
    public transient Collection entriesView;

    public AbstractMultimap() {
    }

    /**
     * The int argument is ignored and no state is set.
     */
    public AbstractMultimap(int i) {
    }

    /**
     * Caching has no locking: the first call stores the result of createAsMap and each later call
     * returns that instance.
     */
    @Override // com.google.common.collect.Multimap
    public Map asMap() {
        Map map = this.asMapView;
        if (map != null) {
            return map;
        }
        Map createAsMap = createAsMap();
        this.asMapView = createAsMap;
        return createAsMap;
    }

    @Override // com.google.common.collect.Multimap
    public boolean containsEntry(Object key, Object value) {
        // A key with no mapping gives null from the map view, which is reported as no such entry.
        Collection collection = (Collection) asMap().get(key);
        if (collection != null) {
            return collection.contains(value);
        }
        return false;
    }

    @Override // com.google.common.collect.Multimap
    public boolean containsValue(Object value) {
        // Scans every key's collection in turn and stops at the first one that contains the value.
        Iterator<Collection> it = ((Collection<Collection>) asMap().values()).iterator();
        while (it.hasNext()) {
            if (it.next().contains(value)) {
                return true;
            }
        }
        return false;
    }

    public abstract Map createAsMap();

    public abstract Collection createEntries();

    public abstract Multiset createKeys();

    public abstract Set createKeySet();

    public abstract Collection createValues();

    @Override // com.google.common.collect.Multimap
    public Collection entries() {
        Collection collection = this.entriesView;
        if (collection != null) {
            return collection;
        }
        Collection createEntries = createEntries();
        this.entriesView = createEntries;
        return createEntries;
    }

    @Override // com.google.common.collect.Multimap
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof Multimap) {
            // Only the map views are compared, so any Multimap implementation whose asMap() is
            // equal to this one's counts as equal.
            return asMap().equals(((Multimap) object).asMap());
        }
        return false;
    }

    @Override // com.google.common.collect.Multimap
    public int hashCode() {
        return asMap().hashCode();
    }

    @Override // com.google.common.collect.Multimap
    public boolean isEmpty() {
        // Relies entirely on the subclass's size().
        return size() == 0;
    }

    @Override // com.google.common.collect.Multimap
    public Set keySet() {
        Set set = this.keySetView;
        if (set != null) {
            return set;
        }
        Set createKeySet = createKeySet();
        this.keySetView = createKeySet;
        return createKeySet;
    }

    @Override // com.google.common.collect.Multimap
    public Multiset keys() {
        Multiset multiset = this.keyMultiset;
        if (multiset != null) {
            return multiset;
        }
        Multiset createKeys = createKeys();
        this.keyMultiset = createKeys;
        return createKeys;
    }

    @Override // com.google.common.collect.Multimap
    public boolean put(Object key, Object value) {
        // The result is whatever the live collection from get(key) reports for add, for example
        // false when a set-backed collection already holds the value.
        return get(key).add(value);
    }

    @Override // com.google.common.collect.Multimap
    public boolean putAll(Multimap multimap) {
        boolean changed = false;
        // Every entry is put even after the first change; changed ends true if at least one put
        // altered this multimap.
        for (Map.Entry entry : (Collection<Map.Entry>) multimap.entries()) {
            if (put(entry.getKey(), entry.getValue())) {
                changed = true;
            }
        }
        return changed;
    }

    @Override // com.google.common.collect.Multimap
    public boolean remove(Object key, Object value) {
        Collection collection = (Collection) asMap().get(key);
        if (collection != null) {
            // Removes at most one occurrence, as Collection.remove does.
            return collection.remove(value);
        }
        return false;
    }

    @Override // com.google.common.collect.Multimap
    public Collection values() {
        Collection values = this.valuesView;
        if (values != null) {
            return values;
        }
        Collection createValues = createValues();
        this.valuesView = createValues;
        return createValues;
    }

    public abstract Iterator createEntryIterator();

    @Override // com.google.common.collect.Multimap
    public boolean putAll(Object object, Iterable iterable) {
        // A null iterable throws NullPointerException here, before get(key) is ever called.
        Preconditions.checkNotNull(iterable);
        if (!(iterable instanceof Collection)) {
            Iterator it = iterable.iterator();
            // Checking hasNext first means an empty iterable returns false without calling
            // get(key); otherwise the result is whether Iterators.addAll added anything.
            return it.hasNext() && Iterators.addAll(get(object), it);
        }
        Collection collection = (Collection) iterable;
        // Same short-circuit for collections: an empty one returns false and leaves get(key)
        // untouched.
        return !collection.isEmpty() && get(object).addAll(collection);
    }

    @Override // com.google.common.collect.Multimap
    public Collection replaceValues(Object key, Iterable values) {
        Preconditions.checkNotNull(values);
        // Removal runs before adding, so with an empty iterable the key ends with no values, and
        // the caller gets back the old ones.
        Collection removeAll = removeAll(key);
        putAll(key, values);
        return removeAll;
    }

    public String toString() {
        // Printed exactly like the map view, for example {a=[1, 2]}.
        return asMap().toString();
    }
}
