/*
 * Holds a helper that joins three strings in order with a StringBuilder.
 */
package unnamed

object MiscUtils {

    fun concatThreeStrings(str1: String, str2: String, str3: String): String =
        StringBuilder(str1).append(str2).append(str3).toString()
}
