/*
 * Writes each received JSON element into a shared reference, where the caller reads the latest
 * one.
 */
package unnamed

import kotlinx.serialization.json.JsonElement
import kotlin.jvm.internal.Ref

internal class JsonElementHolder(
    private val captured: Ref.ObjectRef<JsonElement?>
) : Function1<JsonElement, Unit> {
    override fun invoke(element: JsonElement) {
        captured.element = element
    }
}
