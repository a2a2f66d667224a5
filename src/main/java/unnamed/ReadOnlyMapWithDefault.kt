package unnamed

/**
 * Wraps the given [map] and return default value if key is missing from the [map].
 */
class ReadOnlyMapWithDefault<K, out V>(
    private val map: Map<K, V>,
    private val default: (K) -> V
) : ReadOnlyMapView<K, V>, Map<K, V> by map {

    /**
     * Only the wrapped map counts, so wrappers differing just in their default compare equal.
     */
    override fun equals(other: Any?): Boolean = map.equals(other)

    override fun hashCode(): Int = map.hashCode()

    override fun toString(): String = map.toString()

    override fun toMap(): Map<K, V> {
        return map
    }

    override fun lookupValue(key: K): V {
        val value = map[key]
        // A key mapped to null is still present and keeps its null value
        if (value == null && !map.containsKey(key)) {
            // Computed on each miss and never stored in the map.
            return default(key)
        }
        @Suppress("UNCHECKED_CAST")
        return value as V
    }
}
