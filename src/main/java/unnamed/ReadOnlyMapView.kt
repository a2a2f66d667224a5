package unnamed

internal interface ReadOnlyMapView<K, out V> : Map<K, V> {
  /**
   * Gives back the wrapped map itself.
   */
  fun toMap(): Map<K, V>

  fun lookupValue(headerKey: K): V
}
