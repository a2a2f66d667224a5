/*
 * A multimap whose values for each key are sets made by the Supplier in factory, stored by
 * MapBackedMultimap in the map passed to the constructor. Views handed out keep the most specific
 * set type: navigable and sorted sets get matching wrapper or unmodifiable forms, and anything
 * else is treated as a plain Set.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.NavigableSet;
import java.util.Set;
import java.util.SortedSet;

public final class CustomSetMultimap extends MapBackedMultimap {
    /**
     * The constructor does not set this, so it must be assigned before the first value collection
     * is created.
     */
    public transient Supplier factory;

    @Override
    public final Map buildAsMap() {
        return createAsMap();
    }

    @Override
    public final Set buildKeySet() {
        return createKeySet();
    }

    @Override
    public final Collection createCollection() {
        // The cast means a supplier returning something other than a Set fails here with
        // ClassCastException.
        return (Set) this.factory.get();
    }

    @Override
    public final Collection wrapCollection(Object obj, Collection collection) {
        // NavigableSet is tested before SortedSet because every NavigableSet is also a SortedSet;
        // swapping the tests would hide the navigable methods.
        if (collection instanceof NavigableSet) {
            return new WrappedNavigableSet(this, obj, (NavigableSet) collection, null);
        }
        if (collection instanceof SortedSet) {
            return new WrappedSortedSet(this, obj, (SortedSet) collection, null);
        }
        return new WrappedSet(this, obj, (Set) collection);
    }

    @Override
    public final Collection unmodifiableCollection(Collection collection) {
        if (collection instanceof NavigableSet) {
            return Sets.unmodifiableNavigableSet((NavigableSet) collection);
        }
        if (collection instanceof SortedSet) {
            return Collections.unmodifiableSortedSet((SortedSet) collection);
        }
        return Collections.unmodifiableSet((Set) collection);
    }

    public CustomSetMultimap(Map map) {
        super(map);
    }
}
