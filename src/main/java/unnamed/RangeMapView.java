/*
 * Map view over a TreeRangeMap's entries that accepts only Range keys. Its size comes from the
 * range map's Ooooooo map, while iteration comes from the separate entries collection.
 */
package unnamed;

import com.google.common.collect.Range;
import com.google.common.collect.TreeRangeMap;

import java.util.Collection;
import java.util.Iterator;

public final class RangeMapView extends IteratorBackedMap {
    public final Iterable entries;
    public final TreeRangeMap rangeMap;

    public RangeMapView(TreeRangeMap treeRangeMap, Collection collection) {
        this.rangeMap = treeRangeMap;
        this.entries = collection;
    }

    @Override
    public final boolean containsKey(Object obj) {
        // Presence is decided through get, so it follows the same exact-range rule.
        return get(obj) != null;
    }

    @Override
    public final Object get(Object obj) {
        if (obj instanceof Range) {
            Range range = (Range) obj;
            // The entry is looked up by the key's Ooooooo field. It counts as a hit only when its
            // range equals the key exactly, so a different Range sharing that field returns null,
            // as does any non-Range key.
            RangeMapEntry entry = (RangeMapEntry) this.rangeMap.Ooooooo.get(range.Ooooooo);
            if (entry != null && entry.range.equals(range)) {
                return entry.value;
            }
        }
        return null;
    }

    @Override // unnamed.IteratorBackedMap
    public final Iterator entryIterator() {
        return this.entries.iterator();
    }

    @Override
    public final int size() {
        return this.rangeMap.Ooooooo.size();
    }
}
