/*
 * Converts a vertical position inside a view into progress on a vertical seek bar. The top of the
 * view gives the maximum and the bottom gives zero. Positions in between are scaled linearly.
 */
package unnamed

import android.view.View

import com.lukelorusso.verticalseekbar.VerticalSeekBar

import kotlin.math.roundToInt

class SeekBarProgressSetter(
    private val view: View,
    private val y: Int,
    private val aniView: VerticalSeekBar,
) : () -> Unit {
    override fun invoke() {
        var locY = y
        val locHei: Int = view.measuredHeight
        when {
            locY in 1..locHei - 1 -> {
                val fLocY = locY.toFloat()
                val fLocHei = locHei.toFloat()
                // The ratio is inverted so that smaller y means more progress. For example,
                // maxValue 100, height 200 and y 50 give 100 - 50*100/200 = 75.
                val rate: Float = aniView.maxValue - fLocY * aniView.maxValue / fLocHei
                val locIntY: Int = rate.roundToInt()
                locY = locIntY
                aniView.progress = locY
            }
            // A position at or above the top edge clamps to the maximum.
            locY <= 0 -> aniView.progress = aniView.maxValue
            // A position at or below the bottom edge clamps to zero. If the height is 0, the
            // middle range is empty and every y lands on one of these two branches.
            locY >= locHei -> aniView.progress = 0
        }
    }
}
