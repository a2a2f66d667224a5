/*
 * Joins two strings by plain concatenation: "ab" and "cd" give "abcd".
 */
package unnamed

/** String joining that HistoryQueryFunction's indent branch calls. */
object StringUtil {
    @JvmStatic
    fun concat(a: String, b: String): String = a + b
}
