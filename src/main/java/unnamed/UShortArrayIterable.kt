package unnamed

/**
 * The opt-in is needed because asUShortArray is experimental unsigned-type API.
 */
@OptIn(ExperimentalUnsignedTypes::class)
class UShortArrayIterable(private val array: ShortArray, private val kind: Int) : () -> Any {
    // kind 0 iterates the raw shorts, any other kind iterates them as unsigned values
    override fun invoke(): Any {
        return when (kind) {
            0 -> array.iterator()
            else -> array.asUShortArray().iterator()
        }
    }
}
