package unnamed

/**
 * Splits a char sequence around matches of a regular expression and yields the parts
 * into a sequence, producing at most [limit] parts when [limit] is positive.
 */
internal class RegexSplitSequence(
    private val regex: Regex,
    private val input: CharSequence,
    private val limit: Int
) {
    suspend fun SequenceScope<String>.split() {
        val matcher = regex.toPattern().matcher(input)
        // A limit of 1, or no match at all, yields the whole input as one part.
        if (limit == 1 || !matcher.find()) {
            yield(input.toString())
            return
        }

        var index = 0
        var matchCount = 0
        do {
            val matchRange = matcher.start() until matcher.end()
            yield(input.subSequence(index, matchRange.start).toString())
            index = matchRange.endInclusive + 1
        } while (++matchCount != limit - 1 && matcher.find())
        // E.g. "a,b,c" on "," with limit 2 yields "a" then "b,c".
        yield(input.subSequence(index, input.length).toString())
    }
}
