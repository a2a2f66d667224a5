/*
 * Forwards every MutableMap call to map and adds a lookup that computes a default for absent keys;
 * equality, hashing and text also come from map.
 */
package unnamed

class DefaultValueMap<K, V>(
	val map: MutableMap<K, V>,
	val default: (key: K) -> V,
) : MutableMap<K, V> by map, ReadOnlyMapView<K, V> {
	// falls back to the default without storing it
	override fun lookupValue(key: K): V {
		val value = map[key]
		// containsKey tells a key stored with a null value apart from a missing key, so only
		// missing keys reach default.
		if (value == null && !map.containsKey(key)) {
			return default(key)
		}
		@Suppress("UNCHECKED_CAST")
		return value as V
	}

	override fun toMap(): Map<K, V> = map

	override fun equals(other: Any?): Boolean = map.equals(other)

	override fun hashCode(): Int = map.hashCode()

	override fun toString(): String = map.toString()
}
