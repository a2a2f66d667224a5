/*
 * Returns the JsonNullSerializer object; callers can reuse the single companion instance.
 */
package unnamed

import kotlinx.serialization.json.JsonNullSerializer

class JsonNullSerializerProvider : () -> Any {
    override fun invoke(): Any = JsonNullSerializer

    companion object {
        val instance = JsonNullSerializerProvider()
    }
}
