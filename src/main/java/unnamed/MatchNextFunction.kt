/*
 * Maps a regex match to the next match, or null after the last.
 */
package unnamed

internal object MatchNextFunction : Function1<MatchResult, MatchResult?> {
    override fun invoke(p0: MatchResult): MatchResult? = p0.next()
}
