/*
 * Returns the part of a stored CharSequence within an inclusive IntRange, whatever the mode; 1..3
 * on "kotlin" gives "otl".
 */
package unnamed

import kotlin.ranges.IntRange

class SubstringByRange(
    val sequence: CharSequence,
    val mode: Int,
) : Function1<IntRange, CharSequence> {

    override operator fun invoke(
        p1: IntRange
    ): CharSequence {

        when (mode) {

            0 -> {
                return sequence.substring(p1)
            }
            else -> {

                return sequence.substring(p1)
            }
        }
    }
}
