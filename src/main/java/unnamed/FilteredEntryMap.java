/*
 * Map view over a backing map that shows only entries passing an entry predicate. Reads and writes
 * go to the backing map, and puts are refused unless the new pair passes. Kind 1, built with an
 * extra key predicate, uses that key predicate alone for containsKey and the key set. The static
 * helpers remove or retain entries by key within the predicate's range.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class FilteredEntryMap extends ForwardingMapBase
{
  // 0: whole entries are filtered; 1: only keys are filtered by a key predicate
  public int kind;
  // kind 1: the key predicate; kind 0: the filtered entry set of the backing map
  public Object keyPredicateOrEntrySet;
  public final Map unfiltered;
  public final Predicate entryPredicate;

  public FilteredEntryMap(Map unfiltered, Predicate keyPredicate, Predicate entryPredicate)
  {
    // The marker overload stores the map and predicate; kind and the key predicate are set
    // afterwards.
    this(unfiltered, entryPredicate, (byte) 0);
    kind = 1;
    keyPredicateOrEntrySet = keyPredicate;
  }

  public static boolean removeKeysIn(Map map, Predicate predicate, Collection collection)
  {
    Iterator it = map.entrySet().iterator();
    boolean changed = false;
    while (it.hasNext()) {
      Map.Entry entry = (Map.Entry) it.next();
      // Only entries passing the predicate are candidates, so entries hidden from the view stay
      // untouched. Returns true if any entry was removed.
      if (predicate.apply(entry) && collection.contains(entry.getKey())) {
        it.remove();
        changed = true;
      }
    }
    return changed;
  }

  public static boolean retainKeysIn(Map map, Predicate predicate, Collection collection)
  {
    Iterator it = map.entrySet().iterator();
    boolean changed = false;
    while (it.hasNext()) {
      Map.Entry entry = (Map.Entry) it.next();
      // Removes passing entries whose key is absent from the collection; for example, with keys a
      // and b passing and collection [a], only b goes.
      if ((predicate.apply(entry) && !collection.contains(entry.getKey()))) {
        it.remove();
        changed = true;
      }
    }
    return changed;
  }

  public FilteredEntryMap(Map unfiltered, Predicate entryPredicate)
  {
    this(unfiltered, entryPredicate, (byte) 0);
    kind = 0;
    // this.entryPredicate is already set by the delegated constructor, so the filtered set sees
    // the real predicate.
    keyPredicateOrEntrySet = Sets.filter(unfiltered.entrySet(), this.entryPredicate);
  }

  public FilteredEntryMap(Map unfiltered, Predicate entryPredicate, byte marker)
  {
    this.unfiltered = unfiltered;
    this.entryPredicate = entryPredicate;
  }

  @Override
  public final Set createEntrySet() {
    switch (kind) {
      case 0:
        return new EntrySetView(this, 2);
      default:
        return Sets.filter(this.unfiltered.entrySet(), this.entryPredicate);
    }
  }

  @Override
  public Set createKeySet() {
    switch (kind) {
      case 0:
        return new KeySetView(this, 2);
      default:
        return Sets.filter(this.unfiltered.keySet(), (Predicate) keyPredicateOrEntrySet);
    }
  }

  @Override
  public boolean containsKey(Object obj)
  {
    switch (kind) {
      case 1:
        // The value is not tested here, only the key predicate.
        return unfiltered.containsKey(obj) && ((Predicate) keyPredicateOrEntrySet).apply(obj);
      default:
        return containsMatchingEntry(obj);
    }
  }

  public final boolean containsMatchingEntry(Object obj)
  {
    return unfiltered.containsKey(obj) && entryMatches(obj, unfiltered.get(obj));
  }

  public final Object get(Object obj)
  {
    Object result = unfiltered.get(obj);
    // A key mapped to null is reported as absent, like one whose entry fails the predicate.
    return (result != null && entryMatches(obj, result)) ? result : null;
  }

  public final boolean isEmpty()
  {
    return entrySet().isEmpty();
  }

  public final Object put(Object obj, Object obj2)
  {
    // Throws IllegalArgumentException before writing, leaving the backing map unchanged.
    Preconditions.checkArgument(entryMatches(obj, obj2));
    return unfiltered.put(obj, obj2);
  }

  public final void putAll(Map map)
  {
    Iterator it = map.entrySet().iterator();
    while (it.hasNext()) {
      Map.Entry entry = (Map.Entry) it.next();
      // Every entry is checked before any is written, so one failing entry blocks the whole batch.
      Preconditions.checkArgument(entryMatches(entry.getKey(), entry.getValue()));
    }
    unfiltered.putAll(map);
  }

  public final Object remove(Object obj)
  {
    return containsKey(obj) ? unfiltered.remove(obj) : null;
  }

  @Override
  public final Collection createValues()
  {
    return new FilteredValues(this, unfiltered, entryPredicate);
  }

  public final boolean entryMatches(Object key, Object value)
  {
    return entryPredicate.apply(Maps.immutableEntry(key, value));
  }
}
