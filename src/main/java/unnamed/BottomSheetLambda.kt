/*
 * Acts as one callback for a bottom sheet, with kind choosing what it does to the sheet. Kind 0
 * and any unlisted kind shift the buttons layout down by the numeric argument. Kind 1 collapses
 * the sheet, animates it up to its actual peek height over 250 ms and shows the buttons. Kind 2
 * slides the buttons as content scrolls and refreshes the dividers. Kind 3 caps the actual peek
 * height using a measured view.
 */
package unnamed

import android.view.ViewGroup
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.bottomsheets.animatePeekHeight
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.math.min

class BottomSheetLambda(
    val sheet: BottomSheet,
    val kind: Int
): Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when(kind) {
            0 -> {
                val insetTop = (p1 as Number).toInt()
                sheet.buttonsLayout.translationY = insetTop.toFloat()
            }
            1 -> {
                sheet.bottomSheetBehavior?.let { behavior ->
                    behavior.peekHeight = 0
                    behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    behavior.animatePeekHeight(
                        sheet.bottomSheetView,
                        0,
                        sheet.actualPeekHeight,
                        250L,
                        MultiActionLambda2(this, 0)
                    )
                }

                sheet.showButtons()
            }
            2 -> {
                val scrollPercentage = (p1 as Number).toInt()
                sheet.buttonsLayout.apply {
                    with(measuredHeight) {
                        // Partly scrolled: shift the buttons by the part still hidden
                        if (scrollPercentage in 1..this) {
                            translationY = (this - scrollPercentage).toFloat()
                        } else if (scrollPercentage > 0) {
                            translationY = 0f
                        }
                    }
                }
                sheet.invalidateDividers(scrollPercentage)
            }
            3 -> {
                val view = p1 as ViewGroup
                // The inner min is already bounded by the default, so the result is the smaller of
                // the default peek height and the view's measured height; 300 and 180 give 180.
                sheet.actualPeekHeight =
                    min(sheet.defaultPeekHeight, min(view.measuredHeight, sheet.defaultPeekHeight))
            }
            else -> {
                val insetTop = (p1 as Number).toInt()
                sheet.buttonsLayout.translationY = insetTop.toFloat()
            }
        }
    }
}
