/*
 * Read-only SetMultimap view over the delegate held by ReadOnlyMultimap. Reads go to the delegate
 * and their sets are wrapped as unmodifiable, while removeAll and replaceValues throw
 * UnsupportedOperationException. The constructor accepts any Multimap, but delegate() casts it, so
 * a delegate that is not a SetMultimap fails with ClassCastException on first use.
 */
package unnamed;

import com.google.common.collect.Multimap;
import com.google.common.collect.SetMultimap;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Read-only view of a {@link SetMultimap}; all mutators throw.
 */
public class UnmodifiableSetMultimap<K, V>
    extends ReadOnlyMultimap<K, V> implements SetMultimap<K, V> {

  @Override
  public SetMultimap<K, V> delegate() {
    return (SetMultimap<K, V>) delegate;
  }

  @Override
  public final Set<Map.Entry<K, V>> entries() {
    // Builds a new wrapper on every call.
    return new UnmodifiableEntrySet<>(Collections.unmodifiableSet(delegate().entries()));
  }

  @Override
  public Set<V> get(K key) {
    // Guava returns an empty set for a key that has no values, so this yields an empty read-only
    // set rather than null.
    return Collections.unmodifiableSet(delegate().get(key));
  }

  @Override
  public Set<V> removeAll(Object key) {
    throw new UnsupportedOperationException();
  }

  @Override
  public Set<V> replaceValues(K key, Iterable<? extends V> values) {
    throw new UnsupportedOperationException();
  }

  public UnmodifiableSetMultimap(Multimap<K, V> delegate) {
    super(delegate);
  }
}
