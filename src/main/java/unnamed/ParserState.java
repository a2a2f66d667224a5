/*
 * Plain mutable field holder with no methods: an int buffer with limit, offset and position, two
 * integer limits, two flags, two tags and a depth.
 */
package unnamed;

public final class ParserState {
    public int[] buffer;
    public int limit;
    public int offset;
    public int position;

    public int recursionLimit;
    public int sizeLimit;
    public boolean strict;
    public boolean done;
    public int tag;
    public int lastTag;

    public int depth;
}
