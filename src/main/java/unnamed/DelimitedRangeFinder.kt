/*
 * Finds the first delimiter at or after a start index and returns its index and match length, or
 * null when none matches.
 */
package unnamed

import kotlin.text.findAnyOf
import kotlin.text.indexOfAny

class DelimitedRangeFinder(
  val mode: Int,
  val delimiters: Any,
  val ignoreCase: Boolean
) : Function2<CharSequence, Int, Pair<Int, Int>?> {

  override fun invoke(p1: CharSequence, p2: Int): Pair<Int, Int>? {

    when (mode) {

      // A char always matches with length 1: ',' in "a,b" from 0 gives (1, 1).
      0 -> {
        val indexOfAny = p1.indexOfAny(
          delimiters as CharArray,
          p2,
          ignoreCase
        )

        return if (indexOfAny < 0) null
        else Pair(
          indexOfAny, 1
        )

      }

      else -> {
        // A string match reports the matched string's length.
        val findAnyOf = p1.findAnyOf(
          delimiters as Collection<String>,
          p2,
          ignoreCase
        )

        return if (findAnyOf != null) {
          Pair(
            findAnyOf.first,
            findAnyOf.second.length
          )
        } else null

      }
    }

  }
}
