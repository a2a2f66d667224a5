package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.HashMultiset;
import com.google.common.collect.Multiset;

import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Pair of maps that keeps lazily built, softly referenced multisets of each map's values.
 */
public final class MultisetBackedMap extends DualMapBase {

  
  /**
   * Cached multiset of the second map's values.
   */
  public transient SoftReference keyCache;

  
  /**
   * Cached multiset of the first map's values.
   */
  public transient SoftReference valueCache;

  
  @Override
  public final Set valuesForKey(Object key) {
    return new KeyFilteredSet(this, secondMap, key, key, 0);
  }

  /**
   * Mirrors the removal in the first-map cache. If that cache has no such value, checkState throws
   * IllegalStateException.
   */
  @Override
  public final Object removeEntry(Object key, boolean mutableRead) {
    Object value = super.removeEntry(key,mutableRead);
    // A null cache was never built or has been cleared. The next valueSet call rebuilds it from
    // the map, so nothing is updated here.
    Multiset valueCache = (Multiset) dereference(this.valueCache);
    if (valueCache != null) {
      Preconditions.checkState(valueCache.remove(value));
    }
    return value;
  }

  @Override
  public final void addEntry(Object key, Object value, boolean mutableRead) {
    super.addEntry(key, value, mutableRead);
    Multiset valueCache = (Multiset) dereference(this.valueCache);
    if (valueCache != null) {
      Preconditions.checkState(valueCache.add(value));
    }
  }

  /**
   * Updates keyCache, which holds the second map's values, not its keys.
   */
  @Override
  public final Object removeKeyEntry(Object key) {
    Object value = super.removeKeyEntry(key);
    Multiset keyCache = (Multiset) dereference(this.keyCache);
    if (keyCache != null) {
      Preconditions.checkState(keyCache.remove(value));
    }
    return value;
  }

  /**
   * Returns an unmodifiable set of the distinct values of the first map, building
   * the cached multiset when it is missing.
   */
  @Override
  public final Set valueSet() {
    // Rebuilt from the whole map whenever the soft reference was cleared, so a cleared cache loses
    // no data.
    Multiset valueCache = (Multiset) dereference(this.valueCache);
    if (valueCache == null) {
      valueCache = HashMultiset.create(firstMap.values());
      this.valueCache = new SoftReference(valueCache);
    }
    return Collections.unmodifiableSet(valueCache.elementSet());
  }

  @Override
  public final void addKeyEntry(Object key, Object value) {
    super.addKeyEntry(key, value);
    Multiset keyCache = (Multiset) dereference(this.keyCache);
    if (keyCache != null) {
      Preconditions.checkState(keyCache.add(value));
    }
  }

  /**
   * Returns an unmodifiable set of the distinct values of the second map, building
   * the cached multiset when it is missing.
   */
  @Override
  public final Set keySet() {
    Multiset keyCache = (Multiset) dereference(this.keyCache);
    if (keyCache == null) {
      keyCache = HashMultiset.create(secondMap.values());
      this.keyCache = new SoftReference(keyCache);
    }
    return Collections.unmodifiableSet(keyCache.elementSet());
  }

  public MultisetBackedMap(Map map, Map map1, int noListener) {
    super(map, map1, noListener);
  }

  /**
   * Returns null both for a cache that was never built and for one the garbage collector cleared.
   */
  public static Object dereference(SoftReference softReference) {
    if (softReference == null) {
      return null;
    } else {
      return softReference.get();
    }
  }
}
