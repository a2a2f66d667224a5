/*
 * Presents a plain Map as a set multimap in which each key has at most one value. Lookups, sizes,
 * hash code and the entry, key and value views are all delegated to the map and its own views.
 * Removal and clear write through to the map, but any attempt to add or replace values throws
 * UnsupportedOperationException. Per-key value sets are ValuesForKey views built over this
 * instance rather than copies.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;
import com.google.common.collect.Multiset;
import com.google.common.collect.SetMultimap;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * A {@code SetMultimap} whose contents are derived from entries in an arbitrary {@code Map}.
 */
public final class MapBackedSetMultimap extends AbstractMultimap implements SetMultimap, Serializable {
   /**
    * Backing store for every read and removal; changes made to it elsewhere are visible here
    * because nothing is copied.
    */
   public final Map map;

   public MapBackedSetMultimap(Map map) {
      super(0);
      this.map = Preconditions.checkNotNull(map);
   }

   @Override
   public final void clear() {
      this.map.clear();
   }

   @Override
   public final boolean containsEntry(Object key, Object value) {
      // An immutable entry equals a map entry only when the key is present and mapped to an equal
      // value, so for {a=1} the pair (a,1) matches but (a,2) does not.
      return this.map.entrySet().contains(Maps.immutableEntry(key, value));
   }

   @Override
   public final boolean containsKey(Object key) {
      return this.map.containsKey(key);
   }

   @Override
   public final boolean containsValue(Object value) {
      return this.map.containsValue(value);
   }

   @Override
   public final Set entries() {
      return this.map.entrySet();
   }

   @Override
   public final Set get(Object key) {
      // A view tied to this multimap and key, built on each call rather than read from the map.
      return new ValuesForKey(this, key);
   }

   @Override
   public final int hashCode() {
      return this.map.hashCode();
   }

   @Override
   public final Collection createValues() {
      return this.map.values();
   }

   @Override
   public final Iterator createEntryIterator() {
      return this.map.entrySet().iterator();
   }

   @Override
   public final boolean put(Object key, Object value) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean putAll(Multimap multimap) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean putAll(Object key, Iterable values) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean remove(Object key, Object value) {
      // Removing through the entry set deletes the mapping only when the key currently maps to
      // this exact value; otherwise it returns false and leaves the map alone.
      return this.map.entrySet().remove(Maps.immutableEntry(key, value));
   }

   @Override
   public final Set removeAll(Object key) {
      HashSet removedValues = new HashSet<>(2);
      Map oldValues = this.map;
      // Checking containsKey first separates an absent key, which gives an empty set, from a key
      // mapped to null, which gives a set holding null.
      if (!oldValues.containsKey(key)) {
         return removedValues;
      } else {
         // A key holds one value at most, so the result is either empty or contains just the value
         // the map held.
         removedValues.add(oldValues.remove(key));
         return removedValues;
      }
   }

   @Override
   public final Set replaceValues(Object key, Iterable values) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final int size() {
      return this.map.size();
   }

   @Override
   public final Set createKeySet() {
      return this.map.keySet();
   }

   @Override
   public final Multiset createKeys() {
      // Key multiset computed over this multimap, so each key present in the map is counted once.
      return new com.google.common.collect.Multimaps.Keys(this);
   }

   @Override
   public final Map createAsMap() {
      return new AsMapView(this);
   }

   @Override
   public final Collection createEntries() {
      throw new AssertionError("unreachable");
   }
}
