/*
 * A single function object that selects one of thirteen behaviours by kind. Each branch casts
 * target and the argument to the types it expects, and a mismatched pair throws
 * ClassCastException. The branches cover adding JSON nodes, closing a producer, filling serial
 * descriptor builders, sizing a dialog, checking a month, row clicks in month and year adapters,
 * and hex color previews.
 */
package unnamed

import android.view.View
import com.afollestad.date.adapters.MonthViewHolder
import com.afollestad.date.adapters.YearViewHolder
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.color.utils.toColor
import com.afollestad.materialdialogs.color.view.PreviewFrameView
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.TripleSerializer
import kotlinx.serialization.json.JsonElement

class SwitchLambda(
  val target: Any,

  val kind: Int
) : Function1<Any?, Any?> {
  override fun invoke(value: Any?): Any? {
    return when (kind) {
      0 -> {
        val details = value as JsonElement
        val visitor = target as JsonNodeVisitor
        // Passes the visitor's current tag with the element and returns whatever addNode returns.
        visitor.addNode(visitor.currentTag, details)
      }
      1 -> {
        // The argument is only type-checked here; the producer is closed regardless of which
        // listener arrives.
        value as InstallStateListener
        val emitter = target as ProducerScope<*>
        emitter.close()
        Unit
      }
      2 -> {
        val builder = value as ClassSerialDescriptorBuilder
        val serializer = target as ContextualSerializer<*>
        // When there is no fallback serializer, the builder gets an empty annotation list.
        builder.annotations = serializer.fallbackSerializer?.descriptor?.annotations ?: emptyList()
      }
      3 -> {
        value as View
        val dialog = target as MaterialDialog
        dialog.maxWidth(literal = value.measuredWidth)
        Unit
      }
      4 -> {
        val month = (value as Number).toInt()
        val validMonths = target as Collection<Int>
        // Returns a Boolean. The argument is cast to Number, so both Int and Long month values are
        // accepted.
        validMonths.contains(month)
      }
      5 -> {
        value as View
        val viewHolder = target as MonthViewHolder
        viewHolder.adapter.onRowClicked(viewHolder.adapterPosition)
      }
      6 -> {
        val builder = value as ClassSerialDescriptorBuilder
        val serializer = target as ObjectSerializer<*>
        builder.annotations = serializer._annotations
      }
      7 -> {
        val index = (value as Number).toInt()
        val desc = target as PluginGeneratedSerialDescriptor
        """${desc.getElementName(index)}: ${desc.getElementDescriptor(
                    index
                ).serialName}"""
      }
      8 -> {
        val input = value as String
        val view = target as PreviewFrameView
        // Input shorter than 4 characters, or text that toColor cannot parse, is ignored. The
        // color is applied only when onHexChanged returns true.
        if (input.length < 4) Unit else {
          val color = input.toColor()
          if (color == null) Unit else {
            if (view.onHexChanged(color)) {
              view.setColor(color)
            }
          }
        }
      }
      9 -> {
        val builder = value as ClassSerialDescriptorBuilder
        val serializer = target as SealedClassSerializer<*>
        // One element is added per subclass serial name, in the map's iteration order.
        for ((key, value) in serializer.serialName2Serializer) {
          builder.element(key, value.descriptor)
        }
      }
      10 -> {
        val index = (value as Number).toInt()
        val desc = target as SerialDescriptorImpl
        """${desc.getElementName(index)}: ${desc.getElementDescriptor(
                    index
                ).serialName}"""
      }
      11 -> {
        val builder = value as ClassSerialDescriptorBuilder
        val serializer = target as TripleSerializer<*, *, *>
        // The element names are fixed as first, second and third, matching the triple's
        // components.
        builder.element("first", serializer.aSerializer.descriptor)
        builder.element("second", serializer.bSerializer.descriptor)
        builder.element("third", serializer.cSerializer.descriptor)
      }
      else -> {
        value as View
        val viewHolder = target as YearViewHolder
        viewHolder.adapter.onRowClicked(viewHolder.adapterPosition)
      }
    }
  }
}
