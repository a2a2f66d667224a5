/*
 * Packs several unrelated no-argument callbacks into one class. caseId picks the action, and
 * target is cast to the type that action needs, so a mismatched pair throws ClassCastException
 * only when invoked. The cases cover bottom sheet, date picker, dialog layout, serialization and
 * video overlay work. Any id outside 0 to 5, negative ids included, runs the overlay reset.
 */
package unnamed

import android.view.View
import com.afollestad.date.DatePicker
import com.afollestad.date.managers.DatePickerLayoutManager
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.internal.message.DialogContentLayout
import com.github.vkay94.dtpv.youtube.YouTubeOverlay
import kotlin.reflect.KType
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.internal.hashCodeImpl

class MultiActionLambda2(val target: Any, val caseId: Int) : () -> Any? {
    override fun invoke(): Any? = when (caseId) {
        // Target is a wrapper here: the sheet it holds gets its dividers recomputed against that
        // same sheet's actual peek height.
        0 -> BottomSheet.`_access$invalidateDividers`(
            (target as BottomSheetLambda).sheet,
            BottomSheet.`_access$getActualPeekHeight$p`(target.sheet)
        )
        1 -> {
            target as BottomSheet
            // The buttons are hidden first, then the dialog is dismissed if one exists; the case
            // yields Unit.
            BottomSheet.`access$getButtonsLayout$p`(target).visibility = View.GONE
            target.dialog?.dismiss()
            Unit
        }
        2 -> (target as DatePicker).layoutManager.setMode(DatePickerLayoutManager.Mode.CALENDAR)
        // Yields the dialog frame's horizontal margin in pixels, read from the library's dimension
        // resource.
        3 -> (target as DialogContentLayout).resources
            .getDimensionPixelSize(com.afollestad.materialdialogs.R.dimen.md_dialog_frame_margin_horizontal)
        4 -> {
            val descriptor = (target as SerialDescriptorImpl)
            descriptor.hashCodeImpl(descriptor.typeParametersDescriptors)
        }
        // Only the first element is read; an empty list throws IndexOutOfBoundsException.
        5 -> ((target as ArrayList<*>)[0] as KType).classifier
        else -> {
            // Reports the animation end to the listener, if any, then hides, zeroes and stops the
            // seconds view.
            target as YouTubeOverlay
            target.performListener?.onAnimationEnd()
            target.secondsView.visibility = View.INVISIBLE
            target.secondsView.seconds = 0
            target.secondsView.stop()
            Unit
        }
    }
}
