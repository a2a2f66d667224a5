/*
 * Deferred function object where id picks one of four actions: removing an install-state listener,
 * supplying an enum serializer's descriptor, building a deserialization names map, or mapping
 * element names through a JSON naming strategy.
 */
package unnamed

import com.google.android.play.core.appupdate.AppUpdateManager
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy
import kotlinx.serialization.json.internal.buildDeserializationNamesMap

class SerializationLambda(
  private val id: Int,
  private val target: Any,
  private val argument: Any,
  ) : () -> Any? {
  override fun invoke(): Any {
    return when (id) {
      0 -> {
        (target as AppUpdateManager).unregisterListener(argument as InstallStateListener)
        Unit
      }
      1 -> {
        val serializer = target as EnumSerializer<*>
        // A non-null overridden descriptor is returned as is; otherwise one is built from the
        // String argument.
        serializer.overriddenDescriptor ?: serializer.createUnmarkedDescriptor(argument as String)
      }
      2 -> buildDeserializationNamesMap(target as SerialDescriptor, argument as Json)
      else -> {
        // Serial names of all elements as mapped by the naming strategy
        val descriptor = target as SerialDescriptor
        val elementsCount = descriptor.elementsCount
        // One entry per element index, so a descriptor with 3 elements yields 3 names.
        Array(elementsCount) { index ->
          val elementName = descriptor.getElementName(index)
          (argument as JsonNamingStrategy).serialNameForJson(descriptor, index, elementName)
        }
      }
    }
  }
}
