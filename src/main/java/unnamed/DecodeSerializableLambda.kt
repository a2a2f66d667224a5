package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.TaggedDecoder

@OptIn(InternalSerializationApi::class)
class DecodeSerializableLambda(
    val decoder: TaggedDecoder<*>,
    val deserializer: DeserializationStrategy<Any?>,
    val previousValue: Any?,
    val mode: Int
) : () -> Any? {
    /**
     * Any mode other than 0 decodes unconditionally; previousValue is passed so a deserializer can
     * update an existing value.
     */
    override fun invoke(): Any? = when (mode) {
        // Nullable element: only decode when the descriptor allows null or a not-null mark is present
        0 -> if (deserializer.descriptor.isNullable || decoder.decodeNotNullMark()) decoder.decodeSerializableValue(deserializer, previousValue)
                else decoder.decodeNull()
        else -> decoder.decodeSerializableValue(deserializer, previousValue)
    }
}
