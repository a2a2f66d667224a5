/*
 * Read-only Map.Entry whose equality and hash depend on both key and value.
 */
package unnamed

class ImmutableMapEntry(

  override val key: Any?,
  override val value: Any?
) : Map.Entry<Any?, Any?> {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Only another ImmutableMapEntry can be equal, not other Map.Entry types.
    if (!(other is ImmutableMapEntry)) return false
    if (key != other.key) return false
    if (value != other.value) return false
    return true
  }

  override fun hashCode(): Int {
    // A null key or value contributes 0 to the hash.
    return key.hashCode() * 31 + value.hashCode()
  }

  override fun toString(): String {
    return "MapEntry(key=" + key + ", value=" + value + ")"
  }
}
