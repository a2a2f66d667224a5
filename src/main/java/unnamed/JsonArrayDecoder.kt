/*
 * Walks a JSON array for kotlinx.serialization, naming each slot by its index and parsing that
 * name back to read the element.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement

/**
 * Decodes the elements of a [JsonArray], using each element's index as its tag.
 */
class JsonArrayDecoder(
    json: Json,
    value: JsonArray,
): ooooOOo(json) {
    private val array: JsonArray = value
    private val size: Int = value.size
    private var currentIndex = -1

    override fun OOooooo(): JsonElement = array

    override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
        // The body returns on its first pass, so each call advances one index: a 3-element array
        // gives 0, 1, 2, then DECODE_DONE; an empty array gives DECODE_DONE at once.
        while (currentIndex < size - 1) {
            currentIndex++
            return currentIndex
        }

        return CompositeDecoder.DECODE_DONE
    }

    override fun elementName(descriptor: SerialDescriptor, index: Int) =
        index.toString()

    override fun ooooooo(tag: String): JsonElement =
        array[tag.toInt()]
}
