/*
 * One function class serves several unrelated one-argument actions, picked by an index fixed at
 * construction: refreshing dialog dividers and overscroll, building a JSON element descriptor,
 * formatting a map entry, and looking up serializers. Callers use the shared instances in the
 * companion, so each instance always runs the same branch.
 */
package unnamed

import com.afollestad.materialdialogs.internal.list.DialogRecyclerView
import com.afollestad.materialdialogs.internal.main.DialogScrollView
import kotlin.reflect.KClass
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.internal.printQuoted
import kotlinx.serialization.serializerOrNull

@Suppress("UNCHECKED_CAST")
class MultiActionLambda(
  private val index: Int
) : Function1<Any, Any?> {

  /**
   * The argument is cast to the type the chosen branch needs, so passing the wrong type throws
   * ClassCastException.
   */
  override fun invoke(dialog: Any): Any? {
    return when (index) {
      0 -> {
        val recyclerView = dialog as DialogRecyclerView
        recyclerView.invalidateDividers()
        recyclerView.invalidateOverScroll()
        Unit
      }
      1 -> {
        val scrollView = dialog as DialogScrollView
        scrollView.invalidateDividers()
        scrollView.invalidateOverScroll()
        Unit
      }
      2 -> {
        // Adds five named elements to the descriptor being built; the branch returns the Unit from
        // the last element call.
        val builder = dialog as ClassSerialDescriptorBuilder
        builder.element(
            elementName = "JsonPrimitive",
            descriptor = defer(DescriptorLambda.JSON_PRIMITIVE_DESCRIPTOR)
        )
        builder.element(
            elementName = "JsonNull",
            descriptor = defer(DescriptorLambda.JSON_NULL_DESCRIPTOR)
        )
        builder.element(
            elementName = "JsonLiteral",
            descriptor = defer(DescriptorLambda.JSON_LITERAL_DESCRIPTOR)
        )
        builder.element(
            elementName = "JsonObject",
            descriptor = defer(DescriptorLambda.JSON_OBJECT_DESCRIPTOR)
        )
        builder.element(
            elementName = "JsonArray",
            descriptor = defer(DescriptorLambda.JSON_ARRAY_DESCRIPTOR)
        )
      }
      3 -> {
        // Formats the entry as quoted, escaped key, colon, then the element's JSON text, for
        // example key a with value 1 gives "a":1.
        val entry = dialog as Map.Entry<String, JsonElement>
        val key: String = entry.key
        val value = entry.value
        return buildString {
          printQuoted(key)
          append(':')
          append(value)
        }
      }
      4 -> {
        (dialog as Number).toInt()
        true
      }
      // Indexes 5 and 6 do nothing with the argument and return Unit.
      5 -> {}
      6 -> {}
      // Index 8, and any index above 7, falls to the else branch and returns a nullable form of
      // the serializer, or null when none is found.
      7 -> (dialog as KClass<Any>).serializerOrNull()
      else -> (dialog as KClass<Any>).serializerOrNull()?.nullable
    }
  }

  /**
   * Shared instances, one per index; each name matches the branch its index selects.
   */
  companion object {

    val ACTION_RECYCLER_VIEW = MultiActionLambda(0)
    val ACTION_SCROLL_VIEW = MultiActionLambda(1)
    val ACTION_MAP_ENTRY = MultiActionLambda(3)
    val ACTION_JSON_DESCRIPTOR = MultiActionLambda(2)
    val ACTION_TRUE = MultiActionLambda(4)
    val ACTION_NULLABLE_SERIALIZER = MultiActionLambda(8)
    val ACTION_UNIT_NULL_TWO = MultiActionLambda(6)
    val ACTION_UNIT_NULL_ONE = MultiActionLambda(5)
    val ACTION_SERIALIZER_OR_NULL = MultiActionLambda(7)
  }
}
