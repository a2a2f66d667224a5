/*
 * Measures each child it is applied to at the given width spec with an unconstrained height, and
 * keeps the tallest result in the shared IntRef. Both kind branches do the same work. The ref
 * starts from whatever the caller set; starting from 0, heights 40, 90 and 60 leave 90.
 */
package unnamed

import android.view.View
import kotlin.jvm.internal.Ref

class MaxChildHeightMeasurer(
    val widthSpec: Int,
    val maxHeight: Ref.IntRef,
    val kind: Int
): Function1<View, Unit> {
    override fun invoke(child: View) {
        when (kind) {
            0 -> {
                val heightSpec: Int = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                child.measure(widthSpec, heightSpec)
                val measuredHeight: Int = child.measuredHeight
                if (measuredHeight > maxHeight.element) {
                    maxHeight.element = measuredHeight
                }
            }
            else -> {
                val heightSpec: Int = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                child.measure(widthSpec, heightSpec)
                val measuredHeight: Int = child.measuredHeight
                if (measuredHeight > maxHeight.element) {
                    maxHeight.element = measuredHeight
                }
            }
        }
    }
}
