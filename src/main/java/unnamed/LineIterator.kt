package unnamed

class LineIterator(private val text: CharSequence) : Iterator<String?> {
    private var nextState = State.UNKNOWN

    /** Start index of the next line.  */
    private var position: Int = 0
    /** The current line break length (1 for '\n' or '\r', 2 for "\r\n", -1 when there are no more breaks).  */
    private var lineBreakLength = 0
    /** End index of the current line, before its line break.  */
    private var lineEnd = 0

    /**
     * Repeated calls after a line is found return true without rescanning.
     */
    override fun hasNext(): Boolean {
        when (nextState) {
            State.READY -> return true
            State.DONE -> return false
            else -> {}
        }

        // The previous line had no line break after it, so it was the last one
        if (lineBreakLength < 0 /* == -1 */) {
            nextState = State.DONE
            return false
        }


        // Locals shadow the fields, so the fields change only once a line has been found.
        val text = text
        // Defaults to the end of the text for a final line with no break.
        var lineEnd = text.length
        var lineBreakLength = 2

        // Search for a line break from the start of the next line
        var idx = position

        loop@ while (true) {
            if (idx >= text.length) {
                // No line break left: the rest of the text is the last line
                lineBreakLength = -1
                break@loop
            }
            // For "a\r\nb" the first line ends at 1, the break length is 2, and the next line
            // starts at 3.
            when (text[idx]) {
                '\n' -> {
                    lineBreakLength = 1
                    lineEnd = idx
                    break@loop
                }
                '\r' -> {
                    // A carriage return directly followed by a line feed forms a single two-character break
                    val crlf = idx + 1 < text.length && text[idx + 1] == '\n'

                    // After this increment idx - 1 is the carriage return, which is where the line
                    // ends.
                    idx++

                    if (!crlf) lineBreakLength = 1
                    lineEnd = idx - 1
                    break@loop
                }
                else -> idx++
            }
        }


        // Text ending in a break yields one more empty line, so "a\n" gives "a" then "". Empty
        // text gives a single empty line.
        nextState = State.READY
        this.lineBreakLength = lineBreakLength
        this.lineEnd = lineEnd
        return true
    }

    override fun next(): String? {
        // Calling hasNext first keeps next valid even without an earlier hasNext call.
        if (!hasNext()) throw NoSuchElementException()
        nextState = State.UNKNOWN
        val result = text.subSequence(position, lineEnd).toString()
        position = lineEnd + lineBreakLength    // The next line starts after the line break
        return result
    }

    /** Describes the next state for the [LineIterator].  */
    private enum class State {
        /** A line has been found and not yet returned.  */
        READY,
        /** This iterator is finished, no more lines can be found.  */
        DONE,
        /** The next line has not been searched for yet.  */
        UNKNOWN
    }
}
