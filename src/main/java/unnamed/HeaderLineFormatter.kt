package unnamed

/** Formats a header entry (kind 0) or an indented, trimmed line (other kinds). */
class HeaderLineFormatter(private val kind: Int) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        when (this.kind) {
            0 -> {
                // Kind 0 needs map entries with String key and value, or the cast throws.
                val entry = p1 as Map.Entry<*, *>
                return StringConcat.concat("       ", entry.key as String, ": ", entry.value as String)
            }
            else -> {
                val str = p1 as String

                // For example, " a " becomes "    a".
                return StringConcat.concat("    ", str.trim())
            }
        }
    }
}
